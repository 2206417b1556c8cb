/*
 * Binds products to grid rows, showing each name and loading each image with Picasso. items is the
 * list the adapter was built with, which BulkUploadCallback passes as the activity's images, so
 * changes made there appear after notifyDataSetChanged.
 */
package bulkupload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ProductMasterResponse;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The products of the image bulk upload screen, each with its image (a placeholder when it has
 * none yet).
 */
public final class ImageBulkAdapter extends RecyclerView.Adapter<ImageBulkAdapter.ImageHolder> {
    public final Context context;
    public final ArrayList<ProductMasterResponse> items;

    public ImageBulkAdapter(Context context, ArrayList<ProductMasterResponse> items) {
        this.context = context;
        this.items = items;
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView nameText;

        public ImageHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.bulkImage);
            nameText = view.findViewById(R.id.bulkProductName);
        }
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.row_image_bulk_upload, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        ProductMasterResponse product = items.get(position);
        holder.nameText.setText(product.getProdName());
        String logo = product.getProdLogo();
        // A missing logo may arrive as null, as an empty string or as the literal text "null"; all
        // three show the default image.
        if (logo == null || logo.isEmpty() || logo.equals("null")) {
            // A recycled holder may still have a load running for an earlier product. Cancelling
            // it stops that image from replacing the default one.
            Picasso.get().cancelRequest(holder.imageView);
            holder.imageView.setImageResource(R.drawable.default_water);
        } else {
            // The default image shows while the logo loads.
            Picasso.get().load(logo).placeholder(R.drawable.default_water).into(holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
