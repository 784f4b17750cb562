// Stand-in for the myTarget ad SDK's stars rating view (not served here): a static posted-runnable body, doing nothing here.
package com.my.target.common.views;

public class StarsRatingView {
    public static void a(StarsRatingView view) {
    }
}
