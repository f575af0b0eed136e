// Stand-in for the BoomMenu widget (not served by any registry here): a "Menu" button whose tap opens
// the added entries in a dialog, in the order added; a tap on one closes it and tells that entry's
// listener its index.
package com.nightonke.boommenu;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;

import java.util.ArrayList;
import java.util.List;

public class BoomMenuButton extends TextView implements View.OnClickListener {
    private final List<HamButton.Builder> builders = new ArrayList<>();
    /**
     * Stored by the three setters below but never read, so the entries always open as a plain
     * vertical list in a dialog, unlike BoomMenu, where these values set the button's pieces and
     * how the entries lie.
     */
    private ButtonEnum buttonEnum;
    private PiecePlaceEnum piecePlaceEnum;
    private ButtonPlaceEnum buttonPlaceEnum;

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Menu");
        setPadding(24, 16, 24, 16);
        setOnClickListener(this);
    }

    public void setButtonEnum(ButtonEnum buttonEnum) {
        this.buttonEnum = buttonEnum;
    }

    public void setPiecePlaceEnum(PiecePlaceEnum piecePlaceEnum) {
        this.piecePlaceEnum = piecePlaceEnum;
    }

    public void setButtonPlaceEnum(ButtonPlaceEnum buttonPlaceEnum) {
        this.buttonPlaceEnum = buttonPlaceEnum;
    }

    public void addBuilder(HamButton.Builder builder) {
        builders.add(builder);
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(getContext());
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < builders.size(); i++) {
            final HamButton.Builder builder = builders.get(i);
            final int index = i;
            LinearLayout entry = new LinearLayout(getContext());
            entry.setOrientation(LinearLayout.VERTICAL);
            entry.setPadding(32, 24, 32, 24);
            entry.setBackgroundColor(builder.color);
            entry.addView(line(builder.text, 18));
            entry.addView(line(builder.subText, 14));
            entry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    builder.listener.onBoomButtonClick(index);
                }
            });
            list.addView(entry);
        }
        dialog.setContentView(list);
        dialog.show();
    }

    private TextView line(String text, int size) {
        TextView line = new TextView(getContext());
        line.setText(text);
        line.setTextSize(size);
        line.setTextColor(Color.WHITE);
        return line;
    }
}
