package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.model;

import java.util.List;

/**
 * Answer of ApiInterface.getAllStickers(url): one category's stickers, for example
 * {"sticker":[{"link":"http://host/stickers/emoji/smile.png"}]}.
 */
public class GsonSticker {
    public List<DataSticker> sticker;

    public List<DataSticker> getSticker() {
        return sticker;
    }
}
