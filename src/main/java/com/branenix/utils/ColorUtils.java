package com.branenix.utils;

import androidx.core.content.ContextCompat;

import com.calnetor.common_utils.Utils;
import com.branenix.R;

@Deprecated
public final class ColorUtils {

    private ColorUtils(){
        // Throws even when reached by reflection, so the class holds only static helpers.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Returns a color associated with a particular resource ID and styles for
     * the current theme.
     *
     * @param id The desired resource identifier of a color resource.
     * @return A single color value in the form 0xAARRGGBB.
     */
    public static int getColor(int id) {
        return ContextCompat.getColor(Utils.getContext(), id);
    }

    /**
     * Return the random color
     * @return the random color
     */
    public static int getRandomColor(){
        return getRandomColor(true);
    }

    /**
     * Return the random color
     * @param alpha True to set transparency, false otherwise.
     * @return the random color
     */
    public static int getRandomColor(boolean alpha){
        // Math.random() * 256 gives 0 to 255 before the shift to the top byte; with alpha false
        // the color is fully opaque.
        int highAlpha = alpha ? (int) (Math.random() * 256) << 24 : 0xFF << 24;
        // The low 24 bits are random RGB in 0 to 0xFFFFFF; OR works because the alpha bits don't
        // overlap them.
        return highAlpha | (int) (Math.random() * 0x1000000);
    }


    /**
     * Set the blue component of the specified color.
     * @param rgb color
     * @param blue component value between 0 and 255 (inclusive)
     * @return color with the blue component set
     */
    public static int setBlueComponent(int rgb, int blue) {
        // Keeps alpha, red and green; blue above 255 would spill into the green byte, as it isn't
        // masked.
        return (rgb & 0xFFFFFF00) | blue;
    }

    /**
     * Set the blue component of the specified color.
     * @param rgb color
     * @param blue component value between 0.0f and 1.0f (inclusive)
     * @return color with the blue component set
     */
    public static int setBlueComponent(int rgb, float blue) {
        // Adding 0.5f rounds to nearest, e.g. 0.5f gives 128.
        return (rgb & 0xFFFFFF00) | (int)(255.0f * blue + 0.5f);
    }

    /**
     * Set the red component of the specified color.
     * @param rgb color
     * @param red component value between 0 and 255 (inclusive)
     * @return color with the red component set
     */
    public static int setRedComponent(int rgb, int red) {
        // Red shifted into bits 16 to 23; only values 0 to 255 stay within that byte.
        return (rgb & 0xFF00FFFF) | (red << 16);
    }

    /**
     * Set the red component of the specified color.
     * @param rgb color
     * @param red component value between 0.0f and 1.0f (inclusive)
     * @return color with the red component set
     */
    public static int setRedComponent(int rgb, float red) {
        return (rgb & 0xFF00FFFF) | ((int)(255.0f * red + 0.5f) << 16);
    }

    public static int setChangeColor(Double pctChange){
        // Null or zero change keeps the dark color; positive is red and negative is green.
        int change = ContextCompat.getColor(Utils.getContext(), R.color.dark);
        if(pctChange!=null){
            if(pctChange > 0){
                change = ContextCompat.getColor(Utils.getContext(),R.color.rf_common_red);
            }else if(pctChange<0){
                change = ContextCompat.getColor(Utils.getContext(),R.color.rf_common_green);
            }
        }
        return change;
    }

}
