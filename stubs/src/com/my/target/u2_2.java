// Stand-in for the myTarget ad SDK's obfuscated type u2_2 (not served here); used as a type only.
package com.my.target;

public class u2_2 {
}
