// Stand-in for Android-skin-support SkinCompatTextView: an AppCompatTextView that takes part in skin changes.
// No skin package is ever loaded in this app, so the colours from its layout stay and applySkin has
// nothing to re-apply.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SkinCompatTextView extends AppCompatTextView implements SkinCompatSupportable {
    public SkinCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
    }
}
