/*
 * Lists the API streams of the view model's environment. When one is tapped, the fragment writes
 * it into the environment and the selected stream, then moves on to the CMS stream chooser. The
 * adapter is built in onCreate and attached in onCreateView. onStart either fills it or, when
 * there is no API stream list, clears the selection and goes straight to the CMS chooser. View
 * lookups are cached per id and dropped in onDestroyView.
 */
package app.registration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StreamChooserFragment extends BaseViewModelFragment3 implements EnvironmentAdapter.Listener
{
  private HashMap _$_findViewCache;
  /**
   * Set in onCreate; onCreateView and onStart throw if it is still null.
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
    ModeView modeView = this.getModeView();
    if (modeView != null)
    {
      modeView.setToolbarVisible(true);
    }

    TextView instructions = (TextView)this.getViewById(R.id.startupChooseStreamTextviewInstructions);
    Intrinsics.checkNotNullExpressionValue(instructions, "startup_choose_stream_textview_instructions");
    instructions.setText((CharSequence)"Please choose an API stream");
  }

  @Override
  public void onStart()
  {
    super.onStart();
    ArrayList items = new ArrayList();
    ApiEnvironment environment = this.getViewModel().getEnvironment();
    // Null both when there is no environment and when it has no API stream list, and both cases
    // take the skip branch; an empty list is not null, so it shows an empty chooser instead.
    Collection streams;
    if (environment != null)
    {
      streams = environment.getApiStreams();
    }else
    {
      streams = null;
    }
    if (streams == null)
    {
      // No API streams: clear the selection and move on to the CMS stream chooser
      this.getViewModel().setSelectedStream((ResourceDescriptor)null);
      // Re-read after the selection is cleared; an existing environment is updated with a null
      // stream so no API stream stays recorded.
      environment = this.getViewModel().getEnvironment();
      if (environment != null)
      {
        this.getViewModel().updateEnvironment(environment, (ResourceDescriptor)null, true);
      }

      // Pops the entries above the environment chooser while keeping it, so this chooser leaves
      // the back stack and Back from the CMS chooser returns to the environment chooser.
      NavOptions options = (new NavOptions.Builder()).setPopUpTo(R.id.environmentChooserFragment, false).build();
      Intrinsics.checkNotNullExpressionValue(options, "NavOptions.Builder().set…rFragment, false).build()");
      this.getNavController().navigate(R.id.action_streamChooserFragment_to_cmsStreamChooserFragment, (Bundle)null, options);
    }else
    {
      // The rows are rebuilt from the environment on each start, one StreamItem per API stream.
      ApiEnvironment currentEnvironment = this.getViewModel().getEnvironment();
      if (currentEnvironment != null)
      {
        List<ResourceDescriptor> currentStreams = currentEnvironment.getApiStreams();
        if (currentStreams != null)
        {
          for (ResourceDescriptor stream : currentStreams)
          {
            items.add(new EnvironmentAdapter.StreamItem(stream));
          }
        }
      }

      EnvironmentAdapter currentAdapter = this.adapter;
      if (currentAdapter == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      currentAdapter.setItems((List)items, true);
    }

  }

  @Override
  public void onItemClick(@NotNull Object item, @Nullable View view)
  {
    Intrinsics.checkNotNullParameter(item, "item");
    if (item instanceof EnvironmentAdapter.EnvironmentSelectionListener && item instanceof EnvironmentAdapter.StreamItem)
    {
      NavDestination destination;
      destination = this.getNavController().getCurrentDestination();
      int destinationId;
      if (destination != null)
      {
        destinationId = destination.getId();
      }else
      {
        destinationId = 0;
      }

      // Acts only while this chooser is the current destination; with none, the id is 0 and the
      // tap is ignored.
      if (destinationId == R.id.streamChooserFragment)
      {
        ApiEnvironment environment = this.getViewModel().getEnvironment();
        ResourceDescriptor stream = ((EnvironmentAdapter.StreamItem)item).getStream();
        if (environment != null)
        {
          // The environment is updated only when one exists, but the selected stream is set in
          // either case.
          this.getViewModel().updateEnvironment(environment, stream, true);
        }

        this.getViewModel().setSelectedStream(((EnvironmentAdapter.StreamItem)item).getStream());
        // Unlike the skip path in onStart, this navigation keeps this chooser on the back stack.
        this.getNavController().navigate(R.id.action_streamChooserFragment_to_cmsStreamChooserFragment);
      }
    }

  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    this.clearViewCache();
  }

  /**
   * Caches each found view by id; it returns null without caching when there is no fragment view,
   * and an id that finds nothing is looked up again next time.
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
}
