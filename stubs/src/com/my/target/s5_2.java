// Stand-in for the myTarget ad SDK's obfuscated type s5_2 (not served here); used as a type only.
package com.my.target;

public class s5_2 {
}
