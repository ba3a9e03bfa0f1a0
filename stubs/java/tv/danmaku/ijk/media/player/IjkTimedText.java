/*
 * Stand-in for ijkplayer's IjkTimedText (served by no registry here): the text of a subtitle
 * event.
 */
package tv.danmaku.ijk.media.player;

public final class IjkTimedText {

    private final String text;

    public IjkTimedText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
