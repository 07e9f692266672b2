/*
 * Shows ten fixed colour strings as swatches in a RecyclerView and, on a tap, sets that colour on
 * the layout given to the constructor. The list is filled once and never changes, so getItemCount
 * is always ten and a position indexes the list directly.
 */
package g4;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.github.quaralor.projectorflashlight.R;

import java.util.ArrayList;

/**
 * The screen light's colour swatches: a tap on one paints the background with its colour.
 */
public final class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.SwatchHolder> {

    private final ConstraintLayout background;

    /** Each entry is parsed by Color.parseColor. */
    private final ArrayList<String> colors = new ArrayList<>();

    public ColorAdapter(ConstraintLayout background) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(background, "background");
        this.background = background;
        colors.add("#FFFFFF");
        colors.add("#FFF3C4");
        colors.add("#FFFF00");
        colors.add("#FFA500");
        colors.add("#FF0000");
        colors.add("#FF69B4");
        colors.add("#8A2BE2");
        colors.add("#0000FF");
        colors.add("#00FFFF");
        colors.add("#00FF00");
    }

    @Override
    public SwatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
        return new SwatchHolder(swatch);
    }

    @Override
    public void onBindViewHolder(SwatchHolder holder, int position) {
        // The string is parsed on every bind and the listener captures the parsed int, so a
        // recycled holder that is rebound gets both the colour and the click target of its new
        // position.
        int color = Color.parseColor(colors.get(position));
        holder.itemView.setBackgroundColor(color);
        holder.itemView.setOnClickListener(view -> background.setBackgroundColor(color));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    /**
     * Adds nothing to the base holder; the swatch view is both the coloured square and the click
     * target.
     */
    static final class SwatchHolder extends RecyclerView.ViewHolder {
        SwatchHolder(View swatch) {
            super(swatch);
        }
    }
}
