// Stand-in for the myTarget ad SDK's obfuscated type v2_2 (not served here); used as a type only.
package com.my.target;

public class v2_2 extends q2_2 {
}
