/*
 * Abstract data-binding base for one layout that holds fourteen final public references to the
 * layout's views: two switches, four ContainerLayouts, a button, a RecyclerView, a ScrollView and
 * five plain views. A concrete binding resolves the views and passes them to the constructor once,
 * so callers read these fields instead of looking views up by id.
 */
package app.registration;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractLayoutBinding extends ViewDataBinding {
    public final Switch toggleSwitch;
    public final ContainerLayout firstView;
    public final Switch secondSwitch;
    public final View thirdView;
    public final View fourthView;
    public final ContainerLayout fifthView;
    public final View sixthView;
    public final View seventhView;
    public final View eighthView;
    public final ContainerLayout ninthView;
    public final Button actionButton;
    public final ContainerLayout tenthView;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;

    /**
     * Each view argument is stored unchanged, so a null passed here stays null in its field.
     * bindingComponent, view and i go straight to ViewDataBinding, where i is the count of locally
     * observed fields.
     */
    protected AbstractLayoutBinding(Object bindingComponent, View view, int i,
                                    Switch switchView0, ContainerLayout firstView, Switch switchView1,
                                    View thirdView, View fourthView, ContainerLayout fifthView, View sixthView,
                                    View seventhView, View eighthView, ContainerLayout ninthView,
                                    Button button, ContainerLayout tenthView,
                                    RecyclerView recyclerView, ScrollView scrollView) {
        super(bindingComponent, view, i);
        // The parameter names differ from the field names: switchView0 becomes toggleSwitch,
        // switchView1 becomes secondSwitch and button becomes actionButton.
        this.toggleSwitch = switchView0;
        this.firstView = firstView;
        this.secondSwitch = switchView1;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.actionButton = button;
        this.tenthView = tenthView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }
}
