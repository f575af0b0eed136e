package models;

/**
 * One guide entry: its picture's drawable id, its title and its text.
 */
public class GuideItem {
    public int image;
    public String title;
    public String text;

    public GuideItem(int image, String title, String text) {
        this.image = image;
        this.title = title;
        this.text = text;
    }
}
