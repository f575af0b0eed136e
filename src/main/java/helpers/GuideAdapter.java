/*
 * Shares state with the list activity: a tap writes the row into its selectedPosition and checks
 * its interstitialAd, while the public clickListener decides whether taps act at all.
 */
package helpers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvano.monlogj.R;
import com.jalvano.monlogj.ui.guidListActivity;

import java.util.List;

import models.GuideItem;

/**
 * The guide list's rows. A tap shows the list's interstitial when it is ready, and the ad's listener
 * opens the remembered row; else the row opens at once.
 */
public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.Holder> {
    public interface OnGuideClickListener {
        void openGuide(int position);
    }

    /**
     * Null until a caller assigns it; while it is null, onClick returns before touching the
     * activity, which is how release() silences every row.
     */
    public OnGuideClickListener clickListener;
    private final guidListActivity activity;
    private final List<GuideItem> items;

    public GuideAdapter(guidListActivity activity, List<GuideItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.image.setImageResource(items.get(position).image);
        holder.title.setText(items.get(position).title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener == null) {
                    return;
                }
                // Written before showAd(), because GuideListInterstitialListener reads this field
                // to open the guide once the ad is hidden; it is stored even when no ad shows.
                activity.selectedPosition = position;
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd();
                } else {
                    clickListener.openGuide(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Drops the click listener, so that no tap acts once the list is left. */
    public void release() {
        clickListener = null;
    }

    /**
     * Looks up the two child views once per row, so that binding only sets their content.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageholder);
            title = itemView.findViewById(R.id.title);
        }
    }
}
