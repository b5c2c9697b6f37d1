/*
 * Looping pager adapter that shows drawable banners with titles, each of which opens a web page
 * when tapped. bindView maps the pager position back into the image list and fills the row's image
 * and title. It then attaches the click handler, gives the title background and card one of six
 * colors in rotation, and starts a zoom animation. images and titles are read at the same index,
 * so titles needs at least as many entries as images.
 */
package app.banner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ads.AdHelper;

import com.asksira.loopingviewpager.LoopingPagerAdapter;

import com.pellenex.starplusserialslive1.R;

import java.util.ArrayList;

public class SliderAdapter extends LoopingPagerAdapter<Drawable> {
    public ArrayList<Drawable> images = new ArrayList<>();
    public Context context;

    /**
     * Position in the six-color rotation. It is shared across all binds, so a page's color depends
     * on bind order, not on its position.
     */
    public int colorIndex=0;
    public ArrayList<String> titles = new ArrayList<>();

    public SliderAdapter(Context context, ArrayList<Drawable> images, ArrayList<String> titles, boolean isInfinite) {

        super(context,images,isInfinite);
        this.context = context;
        this.images = images;
        this.titles = titles;

    }

    @Override
    public void bindView(View view, final int position, int viewType) {
        int newPos = position;

        // Wrap the looping position back into the list range
        if (position / images.size() >= 1) {
            // The result equals position modulo the list size. For example, with 4 images and
            // position 9, x is 2 and newPos is 9 - 8 = 1. images must not be empty, since a size
            // of zero makes the division throw.
            int x = position / images.size();
            var index = position;
            newPos = x > 0 ? index - (x * images.size()) : position;
        }

        ImageView view1=view.findViewById(R.id.ivBannner);
        view1.setImageDrawable(images.get(newPos));
        CardView card=view.findViewById(R.id.abc);

        final TextView tv_bck= view.findViewById( R.id.bg );
        TextView tv_title= view.findViewById( R.id.name );
        // The title is selected so it can scroll when the layout uses marquee ellipsizing.
        tv_title.setSelected(true);
        tv_title.setText(titles.get(newPos));


        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap builds an ACTION_VIEW intent carrying the support-library custom-tab
                // extras: title visibility, a session key, instant apps enabled, a toolbar color
                // and a share state.
                Intent builder = new Intent(Intent.ACTION_VIEW);
                b.d.a.a_2 intBuiler=new b.d.a.a_2();
                // OR with 0xff000000 forces the parsed primary color to be fully opaque; for
                // example, 0x3F51B5 becomes 0xFF3F51B5.
                intBuiler.a = Color.parseColor(context.getString(R.color.colorPrimary))| 0xff000000;
                builder.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                if (!builder.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle = new Bundle();
                    // The SESSION key must be present even without a session, so a null binder is
                    // stored under it.
                    bundle.putBinder("android.support.customtabs.extra.SESSION",  null);
                    builder.putExtras(bundle);
                }
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Integer id1 = intBuiler.a;
                Bundle bundleExtras = new Bundle();
                if (id1 != null) {
                    bundleExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", id1);
                }
                builder.putExtras(bundleExtras);

                builder.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

                b.d.a.d_2 customTabsIntent = new b.d.a.d_2(builder, null);
                // The intent is pinned to a single browser package.
                customTabsIntent.a.setPackage("com.android.chrome");
                // Nothing opens while AdHelper.webUrl is null. ConfigLoadListener fills it from
                // the config.
                if (AdHelper.webUrl != null) {
                    customTabsIntent.a(context, Uri.parse(AdHelper.webUrl));
                }
            }
        });

        // The six colors cycle through indexes 0 to 5. After index 5 the counter returns to 0, so
        // the seventh bind reuses the first color.
        if(colorIndex==0){
            String c="#E91E63";
            tv_bck.setBackgroundColor(Color.parseColor(c));
            card.setCardBackgroundColor(Color.parseColor(c));

            colorIndex+= 1;
        }else
        if(colorIndex==1){
            String c="#25ca2d";
            tv_bck.setBackgroundColor(Color.parseColor(c));
            card.setCardBackgroundColor(Color.parseColor(c));
            colorIndex+= 1;
        }else
        if(colorIndex==2){
            String c="#00B8D4";
            tv_bck.setBackgroundColor(Color.parseColor(c));
            card.setCardBackgroundColor(Color.parseColor(c));
            colorIndex+= 1;
        }else
        if(colorIndex==3){
            String c="#560A86";
            tv_bck.setBackgroundColor(Color.parseColor(c));
            card.setCardBackgroundColor(Color.parseColor(c));
            colorIndex+= 1;
        }else
        if(colorIndex==4){
            String c="#FE53BB";
            tv_bck.setBackgroundColor(Color.parseColor(c));
            card.setCardBackgroundColor(Color.parseColor(c));
            colorIndex+= 1;
        }else
        if(colorIndex==5){
            String c="#FF6600";
            tv_bck.setBackgroundColor(Color.parseColor(c));
            card.setCardBackgroundColor(Color.parseColor(c));
            colorIndex= 0;
        }
        // The zoom animation restarts on every bind of the background view.
        tv_bck.startAnimation(AnimationUtils.loadAnimation(context,R.anim.zoominout));

    }
    @Override
    public View inflateView(int viewType, ViewGroup container, int listPosition) {
        // Each page gets a freshly inflated row view, which bindView fills afterwards.
        return LayoutInflater.from(context).inflate(R.layout.row_silder, null);
    }


}
