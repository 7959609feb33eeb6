/*
 * Shows the CMS streams of the view model's current environment, always followed by a "None"
 * entry, and records the stream the user taps. onCreate builds the adapter, onCreateView attaches
 * it to the RecyclerView, and onStart refills it each time the fragment starts. A tap stores the
 * descriptor in the view model and passes it to a write method looked up at runtime on an object
 * read from a static field. It then navigates to the content call screen. Views found by id are
 * cached until onDestroyView clears the cache.
 */
package app.registration;

import android.content.Context;
import android.os.Bundle;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CmsStreamChooserFragment extends BaseViewModelFragment3 implements EnvironmentAdapter.Listener
{
  /**
   * Maps view ids to found views; getViewById creates it lazily and onDestroyView empties it, so
   * no views of a destroyed layout are kept.
   */
  private HashMap _$_findViewCache;

  /**
   * Set in onCreate; the null checks in onCreateView and onStart throw if either runs before that.
   */
  private EnvironmentAdapter adapter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.adapter = new EnvironmentAdapter((EnvironmentAdapter.Listener)this);
  }

  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.startup_choose_stream, container, false);
    RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.startup_choose_stream_recyclerview);
    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
    FragmentActivity activity = this.getActivity();
    Intrinsics.checkNotNull((Object)activity);
    // Orientation 1 is vertical, and the layout is not reversed.
    recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager((Context)activity, 1, false)));
    recyclerView.addItemDecoration((RecyclerView.ItemDecoration)(new BottomSpaceDecoration(34)));
    EnvironmentAdapter currentAdapter = this.adapter;
    if (currentAdapter == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
    }

    recyclerView.setAdapter((RecyclerView.Adapter)currentAdapter);
    return view;
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // The mode view may be absent, so the toolbar is shown only when one exists.
    ModeView modeView = this.getModeView();
    if (modeView != null)
    {
      modeView.setToolbarVisible(true);
    }

    TextView instructions = (TextView)this.getViewById(R.id.startupChooseStreamTextviewInstructions);
    Intrinsics.checkNotNullExpressionValue(instructions, "startup_choose_stream_textview_instructions");
    instructions.setText((CharSequence)"Please choose a CMS stream");
  }

  @Override
  public void onStart()
  {
    super.onStart();
    // Rebuilt on every start, so the rows follow the environment the view model holds at that
    // moment.
    ArrayList items = new ArrayList();
    ApiEnvironment environment = this.getViewModel().getEnvironment();
    if (environment != null)
    {
      List<ResourceDescriptor> cmsStreams = environment.getCmsStreams();
      if (cmsStreams != null)
      {
        for (ResourceDescriptor stream : cmsStreams)
        {
          items.add(new EnvironmentAdapter.CmsItem(stream));
        }
      }
    }

    // Appended after the environment's streams, so the list always has at least this row, even
    // with no environment or no CMS streams; with two streams it shows three rows.
    items.add(new EnvironmentAdapter.CmsItem(new ResourceDescriptor(Boolean.valueOf(false), "None", "no cms update attempted")));
    EnvironmentAdapter currentAdapter = this.adapter;
    if (currentAdapter == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
    }

    currentAdapter.setItems((List)items, true);
  }

  @Override
  public void onItemClick(@NotNull Object item, @Nullable View view)
  {
    try
    {
      Intrinsics.checkNotNullParameter(item, "item");
      // Only CMS rows act on a tap; any other item is ignored.
      if (item instanceof EnvironmentAdapter.EnvironmentSelectionListener && item instanceof EnvironmentAdapter.CmsItem)
      {
        NavDestination destination = this.getNavController().getCurrentDestination();
        int destinationId;
        // With no current destination the id falls back to 0, which fails the check below, so the
        // tap does nothing.
        if (destination != null)
        {
          destinationId = destination.getId();
        }else
        {
          destinationId = 0;
        }

        // Acts only while this chooser is the current destination, so a tap that arrives after
        // navigation has moved on is ignored.
        if (destinationId == R.id.cmsStreamChooserFragment)
        {
          // Resolve the target class at runtime and hand the chosen stream to its "write" method
          Object currentStream = ((Class) ReflectionLoader.loadClass((char)('\uab14' - (Process.getThreadPriority(0) + 20 >> 6)), 265 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), 5 + (ViewConfiguration.getTouchSlop() >> 8))).getField("read").get(null);
          // The descriptor is stored in the view model before the reflective call, so it stays set
          // even if that call throws.
          ResourceDescriptor stream = ((EnvironmentAdapter.CmsItem)item).getStream();
          this.getViewModel().setDescriptor(stream);
          try
          {
            ((Class) ReflectionLoader.loadClass((char)('\u9d6d' + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 281 + (ViewConfiguration.getScrollBarSize() >> 8), 20 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("write", new Class[]{ResourceDescriptor.class}).invoke(currentStream, new Object[]{stream});
          }catch (Throwable e)
          {
            // Reflective invocation wraps an exception thrown by the target method; rethrowing the
            // cause surfaces the original exception instead of the wrapper.
            if (e.getCause() != null)
            {
              throw e.getCause();
            }
            else
            {
              throw e;
            }
          }
          // Reached only when the write call returned normally.
          this.getNavController().navigate(R.id.action_cmsStreamChooserFragment_to_startupCallContentFragment);
        }
      }
    }catch (Throwable thrown)
    {
      // Any throwable, checked or not, leaves unchanged through sneakyThrow, so onItemClick needs
      // no throws clause.
      throw sneakyThrow(thrown);
    }

  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    this.clearViewCache();
  }

  /**
   * Finds a view once per id and then serves it from the cache, returning null without caching
   * when the fragment has no view. A lookup that finds nothing stores null, and a null is looked
   * up again on the next call.
   */
  public View getViewById(int id)
  {
    if (this._$_findViewCache == null)
    {
      this._$_findViewCache = new HashMap();
    }

    View cached = (View)this._$_findViewCache.get(Integer.valueOf(id));
    if (cached == null)
    {
      View root = this.getView();
      if (root == null)
      {
        return null;
      }

      cached = root.findViewById(id);
      this._$_findViewCache.put(Integer.valueOf(id), cached);
    }

    return cached;
  }

  @Override
  public void clearViewCache()
  {
    HashMap cache = this._$_findViewCache;
    if (cache != null)
    {
      cache.clear();
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
    // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
    throw (T)thrown;
  }
}
