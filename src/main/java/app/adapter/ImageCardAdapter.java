/*
 * Lists image resource IDs as cards and draws the card at selectedPosition raised and half
 * transparent. Each row's views are looked up once in onCreateViewHolder and filled on every bind.
 * Each row also gets a KioskSetUpClickListener carrying this adapter, the row position and its
 * image ID, so a pick is handled in that listener and not here.
 */
package app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import images.ImageLoader;

import com.example.retailapllication.R;

import java.util.List;

public final class ImageCardAdapter extends RecyclerView.Adapter {
    public Context context;

    public SelectionListener listener;
    
    public List<Integer> imageIds;
    
    /**
     * -1 matches no row, so no card starts selected.
     */
    public int selectedPosition = -1;

    public interface SelectionListener {
    }

    /** The screen that shows the images is both the context and the listener of a pick. */
    public ImageCardAdapter(List<Integer> imageIds, Context context) {
        this.imageIds = imageIds;
        this.context = context;
        // The cast requires the context to implement SelectionListener, or construction throws
        // ClassCastException.
        this.listener = (SelectionListener) context;
    }

    /**
     * Both fields stay null until onCreateViewHolder looks up the views and assigns them.
     */
    public final static class ImageCardHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public CardView cardView;

        public ImageCardHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public final int getItemCount() {
        return imageIds.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_kiosk_image_selection, parent, false);
        ImageCardHolder holder = new ImageCardHolder(view);
        holder.imageView = view.findViewById(R.id.imageView);
        holder.cardView = view.findViewById(R.id.cardImageBg);
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ImageCardHolder holder = (ImageCardHolder) viewHolder;
        final int imageID = imageIds.get(position);
        // configure the request (caching, centred scaling) before loading into the image view
        ImageLoader.get().load(imageID).fit().centerInside().into(holder.imageView);

        // Both branches set elevation and alpha because a recycled holder keeps the look of the
        // row it last showed. Without the else branch, a card could stay faded after the selection
        // moved away from it.
        if(selectedPosition == position){
            holder.cardView.setCardElevation(12f);
            holder.imageView.setAlpha(0.5f);
        }
        else{
            holder.cardView.setCardElevation(4f);
            holder.imageView.setAlpha(1.0f);
        }

        // A new listener is made on each bind, so it captures the position and image ID this row
        // has now.
        holder.itemView.setOnClickListener(new KioskSetUpClickListener(this, position, imageID));
    }
}
