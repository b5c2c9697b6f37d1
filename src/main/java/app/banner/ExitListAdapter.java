/*
 * Backs a RecyclerView list that repeats the same set of entries five times. Each row shows a
 * title, an image loaded by Glide, and two tap targets that open the entry's link. Positions are
 * folded back into the list range before any list is read. The tap targets get small listener
 * objects that read the link from this adapter when tapped. Card colors come from a counter that
 * advances on every bind, so they follow bind order, not position.
 */
package app.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.pellenex.starplusserialslive1.R;

import java.util.ArrayList;

public class ExitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<String> imageUrls = new ArrayList<>();
    public ArrayList<String> links = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();
    /**
     * Runs from 0 to 5 and advances once per onBindViewHolder call.
     */
    public int colorIndex = 0;

    public ExitListAdapter(Context context, ArrayList<String> imageUrls,
                           ArrayList<String> titles, ArrayList<String> links) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.links = links;
        this.titles = titles;
        // Enable stable ids; not allowed once observers are registered
        setHasStableIds(true);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View v = LayoutInflater.from(context).inflate(R.layout.exitlistrow,parent,false);
        return new ViewHolder(v);
    }

    @Override
    @SuppressLint({"ResourceAsColor", "ResourceType"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Same as position % imageUrls.size(): with 3 images, position 7 gives 7 - 3*2 = 1.
        // getItemCount is 0 when the list is empty, so no bind reaches this division with a zero
        // size.
        if (((position / imageUrls.size())) >= 1) {
            position = position - (imageUrls.size()) * (position / imageUrls.size());
        }
        // Both listeners hold the folded index, so either target opens links.get(index) for the
        // title shown in the row.
        holder.clickArea.setOnClickListener(new RowLinkClickListener(this, position));
        holder.installButton.setOnClickListener(new InstallClickListener(this, position));
        holder.nameText.setText(titles.get(position));
        RequestManager requestManager = Glide.with(context);
        requestManager.as(Drawable.class)
                .load(imageUrls.get(position))
                .into(holder.bannerImage);

        // Restarted on the install view on every bind.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.blink);
        holder.installButton.startAnimation(animation);

        // Only the card is tinted here, cycling six colors and wrapping to 0 after index 5.
        if (colorIndex == 0) {
            holder.cardView.setCardBackgroundColor(Color.parseColor("#E91E63"));
            colorIndex++;
        } else if (colorIndex == 1) {
            holder.cardView.setCardBackgroundColor(Color.parseColor("#25ca2d"));
            colorIndex++;
        } else if (colorIndex == 2) {
            holder.cardView.setCardBackgroundColor(Color.parseColor("#00B8D4"));
            colorIndex++;
        } else if (colorIndex == 3) {
            holder.cardView.setCardBackgroundColor(Color.parseColor("#560A86"));
            colorIndex++;
        }  else if (colorIndex == 4) {
            holder.cardView.setCardBackgroundColor(Color.parseColor("#FE53BB"));
            colorIndex++;
        }  else if (colorIndex == 5) {
            holder.cardView.setCardBackgroundColor(Color.parseColor("#FF6600"));
            colorIndex = 0;
        }
    }

    @Override
    public int getItemCount() {
        // Five passes over the list: 4 images give 20 rows, which fold back to indices 0 to 3.
        return imageUrls.size() * 5;
    }

    @Override
    public long getItemId(int position) {
        // The stable ids enabled in the constructor are the raw positions, which are unique for
        // each row.
        return position;
    }

    /**
     * Looks up the row's views once per inflated row, so binding does no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView bannerImage;
        public TextView installButton;
        public CardView cardView;
        public LinearLayout clickArea;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            bannerImage = itemView.findViewById(R.id.imgIcon);
            installButton = itemView.findViewById(R.id.Install);
            cardView = itemView.findViewById(R.id.back);
            // Selected once at creation, because holders are reused across binds.
            nameText.setSelected(true);
            clickArea = itemView.findViewById(R.id.onclick);
        }
    }

}
