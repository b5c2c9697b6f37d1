/*
 * Feeds a looping image carousel in which each page shows a remote image loaded by Glide and a
 * title, and opens a matching link when the image is tapped. The three lists are parallel and read
 * at the same index, after the looping position is folded back into their range. A shared
 * colorIndex counter tints each newly bound page with the next of six fixed colors, so tints
 * follow the order of binds rather than page position.
 */
package app.banner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.pellenex.starplusserialslive1.R;

import java.util.ArrayList;

public class ExitBannerAdapter extends LoopingPagerAdapter<String> {
    public Context context;

    /**
     * Parallel to links and titles. Indexes are reduced modulo imageUrls.size(), so titles and
     * links need at least that many entries.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    public ArrayList<String> links = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();

    /**
     * Runs from 0 to 5, advances once per bindView call and is shared by all pages.
     */
    public int colorIndex = 0;

    public ExitBannerAdapter(Context context, ArrayList<String> imageUrls,
                             ArrayList<String> titles, ArrayList<String> links, boolean sliderEnabled) {
        // titles is the list the looping base pages over, so it sets the number of real pages.
        super(context, titles, sliderEnabled);
        this.context = context;
        this.imageUrls = imageUrls;
        this.links = links;
        this.titles = titles;
    }

    @Override
    public View inflateView(int viewType, ViewGroup container, int listPosition) {
        return LayoutInflater.from(context).inflate(R.layout.row_silder, null);
    }

    @Override
    public void bindView(View itemView, int position, int viewType) {

        // Same as position % imageUrls.size(): with 4 images, position 9 gives 9/4 = 2 and 9 - 4*2
        // = 1. An empty imageUrls list makes this division throw ArithmeticException.
        if (((position / imageUrls.size())) >= 1) {
            position = position - (imageUrls.size()) * (position / imageUrls.size());
        }

        ImageView imageView = itemView.findViewById(R.id.ivBannner);
        TextView textView = itemView.findViewById(R.id.name);
        TextView text = itemView.findViewById(R.id.bg);
        CardView cardView = itemView.findViewById(R.id.abc);
        final ProgressBar progr = itemView.findViewById(R.id.prog);
        textView.setSelected(true);

        RequestManager requestManager = Glide.with(context);
        requestManager.as(Drawable.class)
                .load(imageUrls.get(position))
                .listener(new RequestListener<Drawable>() {
                    // Both outcomes hide the spinner. Returning false leaves Glide to put the
                    // image, or its error drawable, into imageView as usual.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e,
                                     Object model, Target<Drawable> target, boolean isFirstResource) {
                        progr.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progr.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
        textView.setText(titles.get(position));

        // Copied to a final local because the listener captures it. It holds the folded index, so
        // the opened link matches the shown title.
        final int finalPosition = position;
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(links.get(finalPosition)));
                context.startActivity(intent1);
            }
        });


        // Paints the label and card with the current color and the title strip with the same color
        // plus an alpha byte, then advances. After index 5 it wraps to 0.
        if (colorIndex == 0) {
            text.setBackgroundColor(Color.parseColor("#E91E63"));
            cardView.setCardBackgroundColor(Color.parseColor("#E91E63"));
            textView.setBackgroundColor(Color.parseColor("#99E91E63"));
            colorIndex++;
        } else if (colorIndex == 1) {
            text.setBackgroundColor(Color.parseColor("#25ca2d"));
            cardView.setCardBackgroundColor(Color.parseColor("#25ca2d"));
            textView.setBackgroundColor(Color.parseColor("#9A25CA2D"));
            colorIndex++;
        } else if (colorIndex == 2) {
            text.setBackgroundColor(Color.parseColor("#00B8D4"));
            cardView.setCardBackgroundColor(Color.parseColor("#00B8D4"));
            textView.setBackgroundColor(Color.parseColor("#9900B8D4"));
            colorIndex++;
        } else if (colorIndex == 3) {
            text.setBackgroundColor(Color.parseColor("#560A86"));
            cardView.setCardBackgroundColor(Color.parseColor("#560A86"));
            textView.setBackgroundColor(Color.parseColor("#9A560A86"));
            colorIndex++;
        } else if (colorIndex ==4) {
            text.setBackgroundColor(Color.parseColor("#FE53BB"));
            cardView.setCardBackgroundColor(Color.parseColor("#FE53BB"));
            textView.setBackgroundColor(Color.parseColor("#99FE53BB"));
            colorIndex++;
        } else if (colorIndex ==5) {
            text.setBackgroundColor(Color.parseColor("#FF6600"));
            cardView.setCardBackgroundColor(Color.parseColor("#FF6600"));
            textView.setBackgroundColor(Color.parseColor("#9AFF6600"));
            colorIndex = 0;
        }
        // Loaded again on every bind and started on the label view.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.zoominout);
        text.startAnimation(animation);

    }

}
