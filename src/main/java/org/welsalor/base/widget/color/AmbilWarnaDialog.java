/*
 * Builds a color picker dialog with two tabs: an HSV picker with an optional alpha strip, and a
 * list of saved colors kept in Config as newline-separated decimal ARGB integers. The hsv array
 * and the alpha field hold the chosen color; the touch and list listeners write them through
 * package access, and getColor combines them. Cursor positions depend on measured sizes, so a
 * one-time layout listener places them first and the touch listeners move them afterwards. The OK
 * button reports getColor to the AmbilWarnaListener, while the Cancel button and a dialog cancel
 * report onCancel.
 */
package org.welsalor.base.widget.color;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;

import org.alvanex.base.Config;
import org.alvanex.base.R;
import org.welsalor.base.alert.AlertDialog;
import org.welsalor.base.alert.AlertDialogBuilder;

public class AmbilWarnaDialog {
    /**
     * May be null; every callback that uses it checks first.
     */
    final AmbilWarnaListener listener;
    final View viewHue;
    final AmbilWarnaSquare viewSatBri;
    final ImageView viewCursor;
    final View viewOldColor;
    final View viewNewColor;
    final ImageView viewTarget;
    final ViewGroup viewContainer;
    final View viewAlphaOverlay;
    final ImageView viewAlphaCursor;
    final ImageView viewAlphaCheckered;
    final AlertDialog dialog;
    /**
     * Hue in degrees 0..360, then saturation and brightness 0..1, as Color.colorToHSV fills it;
     * ColorItemClickListener writes into it directly.
     */
    final float[] hsv = new float[3];
    /**
     * When false, alpha is forced to 255, and the alpha views are hidden and get no touch
     * listener.
     */
    final boolean supportsAlpha;
    /**
     * Kept in 0..255, apart from hsv, since HSV carries no alpha.
     */
    int alpha;

    private RelativeLayout selectContainer;

    private TextView selectText;
    private View selectBottomLine;

    private RelativeLayout favoriteContainer;
    private TextView favoriteText;
    private View favoriteBottomLine;

    private ListView colorList;
    /**
     * Saved colors as decimal strings, newest first; loadColors never returns null, so this is set
     * after the constructor.
     */
    private String[] colors;
    /**
     * Replaced on each loadColorList; ColorItemClickListener reads the clicked entry from it.
     */
    ArrayAdapter<String> adapter;

    private TextView colorListEmpty;

    private TextView addToList;

    /**
     * 0 shows the picker panel and the add button, 1 the saved-color list; persisted under
     * setting_color_select_tab.
     */
    int selectedTab;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, AmbilWarnaListener listener) {
        this.supportsAlpha = supportsAlpha;
        this.listener = listener;
        if (!supportsAlpha)
            color |= 0xff000000; // If alpha not supported, make sure it's never used by bumping up the alpha to 100%

        // Convert the input color to HSV to be used later on
        Color.colorToHSV(color, hsv);
        // colorToHSV ignores alpha, so alpha is kept here and re-applied in getColor.
        alpha = Color.alpha(color);

        // Inflate the content from the XML file
        View view = LayoutInflater.from(context).inflate(R.layout.ambilwarna_dialog, null);
        selectContainer = view.findViewById(R.id.selectColorContainer);
        selectText = view.findViewById(R.id.selectColorText);
        selectBottomLine = view.findViewById(R.id.selectColorBottomLine);
        selectContainer.setOnClickListener(new ColorListTabListener(this));
        favoriteContainer = view.findViewById(R.id.favoriteColorContainer);
        favoriteText = view.findViewById(R.id.favoriteColorText);
        favoriteBottomLine = view.findViewById(R.id.favoriteColorBottomLine);
        favoriteContainer.setOnClickListener(new CustomTabListener(this));

        colorList = view.findViewById(R.id.color_list);
        colorList.setDividerHeight(0);
        colorListEmpty = view.findViewById(R.id.color_list_empty);

        addToList = view.findViewById(R.id.add_to_list);
        addToList.setOnClickListener(new AddColorClickListener(this, context));
        viewHue = view.findViewById(R.id.ambilwarna_viewHue);
        viewSatBri = view.findViewById(R.id.ambilwarna_viewSatBri);
        viewCursor = view.findViewById(R.id.ambilwarna_cursor);
        viewOldColor = view.findViewById(R.id.ambilwarna_oldColor);
        viewNewColor = view.findViewById(R.id.ambilwarna_newColor);
        viewTarget = view.findViewById(R.id.ambilwarna_target);
        viewContainer = view.findViewById(R.id.ambilwarna_viewContainer);
        viewAlphaOverlay = view.findViewById(R.id.ambilwarna_overlay);
        viewAlphaCursor = view.findViewById(R.id.ambilwarna_alphaCursor);
        viewAlphaCheckered = view.findViewById(R.id.ambilwarna_alphaCheckered);

        viewAlphaOverlay.setVisibility(supportsAlpha ? View.VISIBLE : View.GONE);
        viewAlphaCursor.setVisibility(supportsAlpha ? View.VISIBLE : View.GONE);
        viewAlphaCheckered.setVisibility(supportsAlpha ? View.VISIBLE : View.GONE);

        viewSatBri.setHue(getHue());
        viewOldColor.setBackgroundColor(color);
        viewNewColor.setBackgroundColor(color);
        // Must run before updateTabs, which reads colors.length.
        loadColorList(context);
        colorList.setOnItemClickListener(new ColorItemClickListener(this, supportsAlpha));

        if (colors == null || colors.length == 0) {
            colorList.setVisibility(View.GONE);
            colorListEmpty.setVisibility(View.VISIBLE);
        }

        viewHue.setOnTouchListener(new HueTouchListener(this));
        if (supportsAlpha)
            viewAlphaCheckered.setOnTouchListener(new AlphaTouchListener(this));
        viewSatBri.setOnTouchListener(new SatBriTouchListener(this));

        // The dialog must exist before updateTabs, which takes its colors from the dialog's
        // context resources.
        dialog = new AlertDialogBuilder(context)
                .setPositiveButton(android.R.string.ok, new OkClickListener(this))
                .setNegativeButton(android.R.string.cancel, new NegativeClickListener(this))
                .setOnCancelListener(new CancelListener(this))
                .create();
        dialog.setView(view, 0, 0, 0, 0);
        // Measured sizes are zero until the first layout, so cursor placement waits for it.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, view));
        // Restores the last tab the user picked; the default of 0 opens on the picker panel.
        selectedTab = Config.getInstance().getInt("setting_color_select_tab", 0);
        updateTabs();
    }


    void setHue(float hue) {
        hsv[0] = hue;
    }

    /**
     * Appends color as a signed decimal string unless an equal entry is already stored; e.g.
     * stored -1 plus color -16777216 stores both on separate lines, while saving -1 again changes
     * nothing.
     */
    void saveColor(int color){
        String colorStr = Config.getInstance().getString("SETTING_AMBIL_COLORS", null);
        if(colorStr == null || !Arrays.asList(colorStr.split("\n")).contains(String.valueOf(color))){
            if(colorStr!=null) {
                colorStr =colorStr + "\n" + color;
            }else{
                colorStr =""+ color;
            }
            Config.getInstance().putString("SETTING_AMBIL_COLORS", colorStr);
        }
    }

    /**
     * Rereads storage and installs a fresh adapter, so the list reflects saves and removals at
     * once.
     */
    void loadColorList(Context context){
        colors = loadColors();
        adapter = new ColorListAdapter(this, context, R.layout.color_list_item, colors);
        colorList.setAdapter(adapter);
    }

    void setSaturation(float sat) {
        hsv[1] = sat;
    }

    /**
     * Rebuilds the stored string from every entry whose value differs from color, keeping their
     * order; e.g. entries 1, 2, 3 with color 2 leave 1 and 3.
     */
    void removeColor(int color){
        String[] storedColors = Config.getInstance().getString("SETTING_AMBIL_COLORS", null).split("\n");
        if(storedColors!=null && storedColors.length>0){
            String colorStr = null;
            for(int i = 0 ;i<storedColors.length;i++){
                String entry = storedColors[i];
                // Integer.valueOf is unboxed against the int, so this compares numbers, not
                // references.
                if(Integer.valueOf(entry)!= color){
                if(colorStr == null){
                    colorStr = entry+"";
                }else{
                        colorStr =colorStr + "\n" + entry;
                }
                }
            }
            Config.getInstance().putString("SETTING_AMBIL_COLORS", colorStr);
        }
    }

    void setBrightness(float bri) {
        hsv[2] = bri;
    }

    void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /**
     * The active tab's label and underline take the highlight color and the other tab's take gray;
     * tab 1 shows the list or, when colors is empty, the empty-state text.
     */
    final void updateTabs(){
        boolean isSelectTab = selectedTab == 0;
        int highLight = dialog.getContext().getResources().getColor(R.color.action_bar_backgroud_color);
        int gray = dialog.getContext().getResources().getColor(R.color.mygray);
        selectText.setTextColor(isSelectTab ? highLight : gray);
        selectBottomLine.setBackgroundColor(isSelectTab ? highLight : gray);
        viewContainer.setVisibility(isSelectTab ? View.VISIBLE : View.INVISIBLE);
        addToList.setVisibility(isSelectTab ? View.VISIBLE : View.INVISIBLE);
        favoriteText.setTextColor(isSelectTab ? gray : highLight);
        favoriteBottomLine.setBackgroundColor(isSelectTab ? gray : highLight);
        colorList.setVisibility(!isSelectTab && colors.length>0 ? View.VISIBLE : View.INVISIBLE);
        colorListEmpty.setVisibility((!isSelectTab && colors.length ==0) ? View.VISIBLE : View.INVISIBLE);
    }

    // Returns the saved colors, newest first; seeds the defaults once.
    private String[] loadColors(){
        int defaultColor = Color.parseColor("#9ACD32");
        int defaultColor1 = Color.parseColor("#DDA0DD");
        int defaultColor2 = Color.parseColor("#87CEFA");
        int defaultColor3 = Color.parseColor("#DB7093");
        int defaultColor4 = Color.parseColor("#FFA500");
        int defaultColor5 = Color.parseColor("#C0C0C0");
        String colorStr = Config.getInstance().getString("SETTING_AMBIL_COLORS", null);
        // Seeds only when nothing is stored and colors_init is unset; the flag then stops a later
        // missing list from being reseeded.
        if(colorStr == null && !Config.getInstance().getBoolean("colors_init")){
            saveColor(defaultColor);
            saveColor(defaultColor1);
            saveColor(defaultColor2);
            saveColor(defaultColor3);
            saveColor(defaultColor4);
            saveColor(defaultColor5);
            // Reread because saveColor wrote straight to Config.
            colorStr = Config.getInstance().getString("SETTING_AMBIL_COLORS", null);
            Config.getInstance().putBoolean("colors_init",true);
        }if(colorStr!=null) {
            String[] colorsArray = colorStr.split("\n");
            if(colorsArray!=null && colorsArray.length>0){
                // Storage is appended oldest first, so this reverses it; e.g. stored A, B, C is
                // returned as C, B, A.
                String[] newColorsArray = new String[colorsArray.length];
                for(int i = 0 ;i<colorsArray.length;i++){
                    newColorsArray[i] = colorsArray[colorsArray.length-i-1];
                }
                return newColorsArray;
            }else {
                return new String[0];
            }
        }else {
            return new String[0];
        }
    }

    /**
     * Because & binds tighter than |, this is (rgb & 0xffffff) | (alpha << 24); e.g. alpha 128
     * puts 0x80 in the top byte, and alpha 255 yields a negative int, as ARGB ints do.
     */
    final int getColor() {
        return Color.HSVToColor(hsv) & 0x00ffffff | (alpha << 24);
    }

    final float getHue() {
        return hsv[0];
    }

    /**
     * Returned as float, so positionAlphaCursor's division by 255 keeps its fraction.
     */
    private float getAlpha() {
        return alpha;
    }

    private float getSaturation() {
        return hsv[1];
    }

    private float getBrightness() {
        return hsv[2];
    }

    /**
     * Fades from the current opaque HSV color at the top to transparent at the bottom, matching
     * the alpha strip's top-opaque mapping; HueTouchListener refreshes it on each hue change.
     */
    final void updateAlphaBackground() {
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.HSVToColor(hsv), 0});
        viewAlphaOverlay.setBackgroundDrawable(gd);
    }

    /**
     * Hue 360 is at the top and 0 at the bottom; e.g. with height 360, hue 90 sits at y 270, and
     * hue 0 gives y 360, which is moved to 0.
     */
    protected void positionHueCursor() {
        float y = viewHue.getMeasuredHeight() - (getHue() * viewHue.getMeasuredHeight() / 360);
        if (y == viewHue.getMeasuredHeight()) y = 0f;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewCursor.getLayoutParams();
        // Margins here and in the other two position methods are measured from the container's
        // padded area, so the padding is subtracted, and half the cursor size is subtracted to
        // center the cursor on the point.
        layoutParams.leftMargin = (int) (viewHue.getLeft() - Math.floor(viewCursor.getMeasuredWidth() / 2) - viewContainer.getPaddingLeft());
        layoutParams.topMargin = (int) (y + viewHue.getTop() - Math.floor(viewCursor.getMeasuredHeight() / 2) - viewContainer.getPaddingTop());
        viewCursor.setLayoutParams(layoutParams);
    }

    /**
     * Saturation grows left to right and brightness bottom to top; e.g. a 200 by 100 area with
     * saturation 0.25 and brightness 0.8 puts the target at x 50, y 20.
     */
    protected void positionSatBriCursor() {
        float x = viewSatBri.getMeasuredWidth() * getSaturation();
        float y = viewSatBri.getMeasuredHeight() * (1 - getBrightness());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewTarget.getLayoutParams();
        layoutParams.leftMargin = (int) (viewSatBri.getLeft() + x - Math.floor(viewTarget.getMeasuredWidth() / 2) - viewContainer.getPaddingLeft());
        layoutParams.topMargin = (int) (viewSatBri.getTop() + y - Math.floor(viewTarget.getMeasuredHeight() / 2) - viewContainer.getPaddingTop());
        viewTarget.setLayoutParams(layoutParams);
    }

    /**
     * Alpha 255 maps to the top and 0 to the bottom; e.g. height 255 and alpha 51 give y 204.
     */
    protected void positionAlphaCursor() {
        int height = viewAlphaCheckered.getMeasuredHeight();
        float y = height - (height * getAlpha() / 255);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewAlphaCursor.getLayoutParams();
        layoutParams.leftMargin = (int) (viewAlphaCheckered.getLeft() - Math.floor(viewAlphaCursor.getMeasuredWidth() / 2) - viewContainer.getPaddingLeft());
        layoutParams.topMargin = (int) (y + viewAlphaCheckered.getTop() - Math.floor(viewAlphaCursor.getMeasuredHeight() / 2) - viewContainer.getPaddingTop());
        viewAlphaCursor.setLayoutParams(layoutParams);
    }

    public void show() {
        dialog.show();
    }
}
