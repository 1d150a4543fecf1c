// Stand-in for Android-skin-support SkinPreference: the name and resource suffix of the current skin.
// The app never loads a skin, so both are the default skin's: empty.
package skin.support.utils;

public class SkinPreference {
    private static final SkinPreference INSTANCE = new SkinPreference();

    public static SkinPreference getInstance() {
        return INSTANCE;
    }

    public String getSkinName() {
        return "";
    }

    public String getSuffix() {
        return "";
    }
}
