// Stand-in for Android-skin-support SkinCompatSupportable: a view that re-reads its skin colours.
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
