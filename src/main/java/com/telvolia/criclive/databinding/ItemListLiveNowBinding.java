/*
 * Binds the item_list_live_now layout, a card for one match with a banner image, channel number,
 * match time, two team images with names, and a versus row. bind checks ten child ids in a fixed
 * order and keeps nine of them, so every field is non-null once it returns. The two inflate
 * overloads let a caller either inflate the view with no parent or inflate it against a container.
 */
package com.telvolia.criclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import soup.neumorphism.NeumorphCardView;

public final class ItemListLiveNowBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView banner;

    public final TextView channelNo;

    public final TextView matchTime;

    public final NeumorphCardView matchesCard;

    public final CircleImageView teamAImage;

    public final TextView teamAName;

    public final CircleImageView teamBImage;

    public final TextView teamBName;

    public final LinearLayout vsContainer;

    /**
     * The team views arrive as image then name for team A, then image then name for team B.
     * Several TextViews and both CircleImageViews share types, so a swapped argument still
     * compiles but binds the wrong view.
     */
    public ItemListLiveNowBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, NeumorphCardView neumorphCardView, CircleImageView circleImageView, TextView textView3, CircleImageView circleImageView2, TextView textView4, LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.banner = imageView;
        this.channelNo = textView;
        this.matchTime = textView2;
        this.matchesCard = neumorphCardView;
        this.teamAImage = circleImageView;
        this.teamAName = textView3;
        this.teamBImage = circleImageView2;
        this.teamBName = textView4;
        this.vsContainer = linearLayout;
    }

    public static ItemListLiveNowBinding bind(View view) {
        // Order: bannerIv, channel_no, imageCv, match_time, matchesCv, team_a_iv, teamANameTv,
        // team_b_iv, teamBNameTv, vs_container. For example, if only teamBNameTv is missing,
        // missingId is 2131362508 at the throw, set just before the ninth lookup.
        int missingId = 2131361907;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131361907);
        if (imageView != null) {
            missingId = 2131361951;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131361951);
            if (textView != null) {
                missingId = 2131362179;
                // imageCv must be present and must be a MaterialCardView, but it is not stored.
                if (((MaterialCardView) ViewBindings.findChildViewById(view, 2131362179)) != null) {
                    missingId = 2131362236;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362236);
                    if (textView2 != null) {
                        missingId = 2131362237;
                        // matchesCv (2131362237) is the same id that NativeAdItemBinding requires
                        // as a NeumorphCardView.
                        NeumorphCardView neumorphCardView = (NeumorphCardView) ViewBindings.findChildViewById(view, 2131362237);
                        if (neumorphCardView != null) {
                            missingId = 2131362509;
                            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, 2131362509);
                            if (circleImageView != null) {
                                missingId = 2131362507;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362507);
                                if (textView3 != null) {
                                    missingId = 2131362510;
                                    CircleImageView circleImageView2 = (CircleImageView) ViewBindings.findChildViewById(view, 2131362510);
                                    if (circleImageView2 != null) {
                                        missingId = 2131362508;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362508);
                                        if (textView4 != null) {
                                            missingId = 2131362836;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362836);
                                            if (linearLayout != null) {
                                                return new ItemListLiveNowBinding((ConstraintLayout) view, imageView, textView, textView2, neumorphCardView, circleImageView, textView3, circleImageView2, textView4, linearLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ItemListLiveNowBinding inflate(LayoutInflater layoutInflater) {
        // Same as calling inflate with a null parent, so the root comes back detached and has no
        // layout params from a parent.
        return inflate(layoutInflater, null);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Passing the container lets the inflater build layout params for that container type.
     * attachToRoot false leaves adding the view to the caller, and a null viewGroup behaves like
     * the one-argument overload.
     */
    public static ItemListLiveNowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return bind(layoutInflater.inflate(2131558472, viewGroup, false));
    }
}
