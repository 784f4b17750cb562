// Stand-in for the myTarget ad SDK's obfuscated type s2_2 (not served here); used as a type only.
package com.my.target;

public class s2_2 extends q2_2 {
}
