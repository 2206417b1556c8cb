/*
 * Shows a list of component details in a RecyclerView, one row per entry, with a running number,
 * the session name, the component name and the comma-joined option names. onCreateViewHolder
 * inflates the row layout and caches its views in the holder, and onBindViewHolder fills them from
 * the list for a given position. The list is held by reference, so binding reads whatever that
 * list holds at the time.
 */
package components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.serial.PayloadDispatcher;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.ComponentDetailsMainRes;
import com.example.retailapllication.bean.ComponentOptionDetailsMainRes;

import java.util.List;

public final class ComponentAdapter extends RecyclerView.Adapter {
    public final List<ComponentDetailsMainRes> componentList;

    public ComponentAdapter(List list) {
        this.componentList = list;
    }

    /**
     * A null list yields zero rows instead of a NullPointerException.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<ComponentDetailsMainRes> list = this.componentList;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateView = PayloadDispatcher.inflateView(viewGroup, R.layout.row_component, viewGroup, false);
        ComponentViewHolder componentViewHolder = new ComponentViewHolder(inflateView);
        // Views are looked up once per holder here, so binding does not search the layout again.
        componentViewHolder.indexText = (TextView) inflateView.findViewById(R.id.serialNoText);
        componentViewHolder.sessionText = (TextView) inflateView.findViewById(R.id.sessionText);
        componentViewHolder.componentText = (TextView) inflateView.findViewById(R.id.componentText);
        componentViewHolder.optionsText = (TextView) inflateView.findViewById(R.id.optionsText);
        componentViewHolder.imageView = (ImageView) inflateView.findViewById(R.id.emptyIcon);
        return componentViewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ComponentViewHolder componentViewHolder = (ComponentViewHolder) holder;
        // Numbering is one-based: position 0 shows 1.
        componentViewHolder.indexText.setText("" + (i + 1));
        List<ComponentDetailsMainRes> list = this.componentList;
        // Concatenating with an empty string turns a null name into the text null instead of
        // throwing.
        String str = "" + list.get(i).getSessionName();
        componentViewHolder.sessionText.setText(str);
        String str2 = "" + list.get(i).getComponentName();
        componentViewHolder.componentText.setText(str2);
        // When the options are null the options text is cleared, so a recycled holder does not
        // still show the previous row's options.
        if (list.get(i).getComponentOptionsDetails() != null) {
            StringBuilder sb = new StringBuilder();
            // Commas go only between names, so options A, B and C give A,B,C with no trailing
            // comma.
            for (int i2 = 0; i2 < list.get(i).getComponentOptionsDetails().size(); i2++) {
                sb.append(((ComponentOptionDetailsMainRes) list.get(i).getComponentOptionsDetails().get(i2)).getOptionName());
                if (i2 < list.get(i).getComponentOptionsDetails().size() - 1) {
                    sb.append(",");
                }
            }
            componentViewHolder.optionsText.setText(sb.toString());
        } else {
            componentViewHolder.optionsText.setText("");
        }
        ImageView imageView = componentViewHolder.imageView;
        // The icon view may be missing from the row layout, in which case findViewById returned
        // null and this step is skipped. Otherwise the icon is shown (VISIBLE, 0) with the no-data
        // image for an empty list and hidden (GONE, 8) for any other list.
        if (imageView != null) {
            if (list.isEmpty()) {
                imageView.setVisibility(0);
                imageView.setImageResource(R.drawable.ic_no_data);
                return;
            }
            imageView.setVisibility(8);
        }
    }

    public final class ComponentViewHolder extends RecyclerView.ViewHolder {
        public TextView sessionText;
        public TextView componentText;
        public TextView optionsText;
        public TextView indexText;
        public ImageView imageView;

        public ComponentViewHolder(View view) {
            super(view);
        }
    }
}
