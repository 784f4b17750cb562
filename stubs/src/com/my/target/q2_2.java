// Stand-in for the myTarget ad SDK's obfuscated type q2_2 (not served here); used as a type only.
package com.my.target;

public class q2_2 {
}
