// Working replacement for sj.keyboard.data.EmoticonEntity (XhsEmoticonsKeyboard, not served): an emoticon
// given by its text and the uri of its picture.
package sj.keyboard.data;

public class EmoticonEntity {
    private long eventType;
    private String iconUri;
    private String content;

    public EmoticonEntity(long eventType, String iconUri, String content) {
        this.eventType = eventType;
        this.iconUri = iconUri;
        this.content = content;
    }

    public EmoticonEntity(String iconUri, String content) {
        this(0, iconUri, content);
    }

    public long getEventType() {
        return eventType;
    }

    public String getIconUri() {
        return iconUri;
    }

    public String getContent() {
        return content;
    }
}
