// Stand-in for Android-skin-support SkinCompatResources: resources of the current skin. With the
// default skin (the only one this app uses) they are the application's own resources.
package skin.support.content.res;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class SkinCompatResources {
    private static final SkinCompatResources INSTANCE = new SkinCompatResources();

    public static SkinCompatResources getInstance() {
        return INSTANCE;
    }

    public Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(application(), resId);
    }

    /** The running Application, from the framework's ActivityThread (the library keeps it from its init). */
    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
