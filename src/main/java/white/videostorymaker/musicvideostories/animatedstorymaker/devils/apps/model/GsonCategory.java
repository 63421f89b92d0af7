package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.model;

import java.util.List;

/**
 * Answer of ApiInterface.getStickerCategory(), for example
 * {"collagesticker":[{"category":"Emoji","url":"stickers/emoji.json"}]}.
 * Gson fills the fields by their names.
 */
public class GsonCategory {
    public List<Collagesticker> collagesticker;

    public List<Collagesticker> getCollagesticker() {
        return collagesticker;
    }

    /**
     * One sticker category: its tab title and the address of its sticker list, absolute or
     * relative to the Retrofit base URL (both work with ApiInterface.getAllStickers).
     */
    public static class Collagesticker {
        public String category;
        public String url;

        public String getCategory() {
            return category;
        }

        public String getUrl() {
            return url;
        }
    }
}
