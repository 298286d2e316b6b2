package app.checkin.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/**
 * A menu row of the user center and the settings list (layout_usercenter_setting_item): icon,
 * title and the text on the right.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(String title, int icon) {
        ((ImageView) itemView.findViewById(R.id.iconIv)).setImageResource(icon);
        setTextById(R.id.titleTv, title);
    }

    public void setTextById(int id, String text) {
        ((TextView) itemView.findViewById(id)).setText(text);
    }
}
