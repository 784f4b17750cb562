// Stand-in for the neumorphism library's card view (not served by any registry here): a plain card.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class NeumorphCardView extends CardView {
    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
