/*
 * Inflates a layout, or sets it as an activity's content, and builds the binding through one
 * shared MergedDataBinderMapper that each bind tries to load from the view's app package; unlike
 * the library, a single-root bind with no generated mapper falls back to building the BindingImpl
 * class named after the layout by reflection, while a multi-root bind has no such fallback.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data-binding runtime's DataBindingUtil: inflates a layout (or sets it as an activity's
 * content) and makes its binding through the app's DataBinderMapperImpl and the mappers it depends on.
 * While the app's mapper is not in the build, the binding of a layout is the class the mapper names for
 * it: {@code <package>.databinding.<LayoutNameInCamelCase>BindingImpl(DataBindingComponent, View)}.
 */
public class DataBindingUtil {
    private static final MergedDataBinderMapper MAPPER = new MergedDataBinderMapper();
    /**
     * Nothing in this stub assigns this field, so it stays null, whereas the library lets an app
     * set it through setDefaultComponent.
     */
    private static DataBindingComponent defaultComponent;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent, DataBindingComponent component) {
        int childrenBefore = parent != null && attachToParent ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (parent != null && attachToParent) {
            return bindToAddedViews(component, parent, childrenBefore, layoutId);
        }
        return bind(component, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(defaultComponent, content, 0, layoutId);
    }

    /** The binding whose root is the given view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
                                                                  int start, int layoutId) {
        int added = parent.getChildCount() - start;
        if (added == 1) {
            return bind(component, parent.getChildAt(start), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(start + i);
        }
        return bind(component, views, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        String appPackage = root.getContext().getPackageName();
        if (MAPPER.addMapper(appPackage)) {
            return (T) MAPPER.getDataBinder(component, root, layoutId);
        }
        String name = root.getResources().getResourceEntryName(layoutId);
        StringBuilder className = new StringBuilder(appPackage).append(".databinding.");
        for (String part : name.split("_")) {
            className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (T) Class.forName(className.append("BindingImpl").toString())
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, root);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(DataBindingComponent component, View[] roots, int layoutId) {
        MAPPER.addMapper(roots[0].getContext().getPackageName());
        return (T) MAPPER.getDataBinder(component, roots, layoutId);
    }
}
