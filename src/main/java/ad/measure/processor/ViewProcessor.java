package ad.measure.processor;

import android.view.View;
import android.view.ViewGroup;

import ad.measure.util.MeasureUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the view data of one view, or of the screen, and hands the children of either to a
 * visitor.
 */
public final class ViewProcessor {

    /**
     * Takes one child view, with the processor that goes on with it and the parent's JSON.
     */
    public interface ChildVisitor {
        void addViewData(View view, ViewProcessor root, JSONObject parentJSON);
    }

    /**
     * The screen's children: the root views of its windows.
     */
    public final List<View> rootViews;

    public ViewProcessor(List<View> rootViews) {
        this.rootViews = rootViews;
    }

    /**
     * The view's place on the screen and size, in dp. The screen (null) sits at 0,0 with size 0,
     * which the caller may set.
     */
    public JSONObject buildJson(View view) {
        int[] at = new int[2];
        int width = 0, height = 0;
        if (view != null) {
            view.getLocationOnScreen(at);
            width = view.getWidth();
            height = view.getHeight();
        }
        JSONObject json = new JSONObject();
        try {
            json.put("x", at[0] / MeasureUtils.density);
            json.put("y", at[1] / MeasureUtils.density);
            json.put("width", width / MeasureUtils.density);
            json.put("height", height / MeasureUtils.density);
        } catch (JSONException e) { e.printStackTrace(); }
        return json;
    }

    /**
     * Visits the children of view, or the screen's root views when view is null. With inDrawOrder
     * they come in the order they are drawn (by z, else by index), so every child visited after
     * an ad's view is drawn over it.
     */
    public void visitChildren(View view, JSONObject json, ChildVisitor visitor, boolean inDrawOrder) {
        List<View> children = new ArrayList<>();
        if (view == null) {
            children.addAll(rootViews);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
        }
        if (inDrawOrder) {
            children.sort(Comparator.comparingDouble(View::getZ));
        }
        for (View child : children) {
            visitor.addViewData(child, this, json);
        }
    }
}
