// Stand-in for photofilters' Filter: one small per-pixel colour filter; processFilter(bitmap) returns a new filtered bitmap and leaves the input as it was.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class Filter {
    public static final int NONE = 0;
    public static final int GRAYSCALE = 1;
    public static final int SEPIA = 2;
    public static final int INVERT = 3;
    /** adds amount to each channel (negative darkens) */
    public static final int BRIGHTNESS = 4;
    /** stretches each channel away from mid-grey 128 by the factor amount */
    public static final int CONTRAST = 5;
    /** adds amount to red and takes it from blue (negative = cooler) */
    public static final int WARMTH = 6;

    public String name;
    public int kind;
    public float amount;

    public Filter(String name, int kind, float amount) {
        this.name = name;
        this.kind = kind;
        this.amount = amount;
    }

    /** the filters the editor offers, "Normal" first (FilterPack) */
    public static List<Filter> pack() {
        List<Filter> filters = new ArrayList<>();
        filters.add(new Filter("Normal", NONE, 0));
        filters.add(new Filter("Gray", GRAYSCALE, 0));
        filters.add(new Filter("Sepia", SEPIA, 0));
        filters.add(new Filter("Invert", INVERT, 0));
        filters.add(new Filter("Bright", BRIGHTNESS, 40));
        filters.add(new Filter("Dark", BRIGHTNESS, -40));
        filters.add(new Filter("Contrast", CONTRAST, 1.5f));
        filters.add(new Filter("Warm", WARMTH, 30));
        filters.add(new Filter("Cool", WARMTH, -30));
        return filters;
    }

    /** a new ARGB_8888 bitmap with every pixel filtered; calling it again on the input gives the same result */
    public Bitmap processFilter(Bitmap input) {
        int width = input.getWidth();
        int height = input.getHeight();
        int[] pixels = new int[width * height];
        input.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = filterPixel(pixels[i]);
        }
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        return output;
    }

    /** e.g. GRAYSCALE turns 0xFFFF0000 (red) into 0xFF4C4C4C: luma 0.299*255 = 76 in each channel */
    public int filterPixel(int color) {
        int alpha = color >>> 24;
        float r = (color >> 16) & 0xFF;
        float g = (color >> 8) & 0xFF;
        float b = color & 0xFF;
        float nr = r, ng = g, nb = b;
        switch (kind) {
            case GRAYSCALE:
                nr = ng = nb = 0.299f * r + 0.587f * g + 0.114f * b;
                break;
            case SEPIA:
                nr = 0.393f * r + 0.769f * g + 0.189f * b;
                ng = 0.349f * r + 0.686f * g + 0.168f * b;
                nb = 0.272f * r + 0.534f * g + 0.131f * b;
                break;
            case INVERT:
                nr = 255 - r;
                ng = 255 - g;
                nb = 255 - b;
                break;
            case BRIGHTNESS:
                nr = r + amount;
                ng = g + amount;
                nb = b + amount;
                break;
            case CONTRAST:
                nr = (r - 128) * amount + 128;
                ng = (g - 128) * amount + 128;
                nb = (b - 128) * amount + 128;
                break;
            case WARMTH:
                nr = r + amount;
                nb = b - amount;
                break;
            default:
                break;
        }
        return alpha << 24 | clamp(nr) << 16 | clamp(ng) << 8 | clamp(nb);
    }

    public static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
