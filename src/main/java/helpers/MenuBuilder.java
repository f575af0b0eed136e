package helpers;

import com.nightonke.boommenu.BoomButtons.HamButton;

public class MenuBuilder {
    // One colour an entry: 0 home, 1 start, 2 privacy, 3 rate, 4 share guide, 5 share app; all
    // dark enough for the white text on them.
    private static final int[] COLORS = {0xFF1565C0, 0xFF2E7D32, 0xFF6A1B9A, 0xFFBF360C, 0xFF00838F, 0xFFAD1457};

    public static HamButton.Builder createHamButton(String text, String subText, int index) {
        return new HamButton.Builder().normalText(text).subNormalText(subText).normalColor(COLORS[index]);
    }
}
