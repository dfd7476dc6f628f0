/*
 * Turns a data-binding layout id into the generated binding class for one of five picker layouts.
 * The static table maps each global BindingIds value to a local constant from 1 to 5, which drives
 * the switch. The single-view lookup also checks the view's tag, and the androidx base-adapters
 * mapper is reported as a dependency.
 */
package com.zenrerio.multiphotopicker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityPickImageBindingImpl;
import unnamed.BindingIds;
import unnamed.ContentPickImageBindingImpl;
import unnamed.LoadingBinding;
import unnamed.PiclistRowAlbumBinding;
import unnamed.PiclistRowListAlbumBinding;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPICKIMAGE = 1;

  private static final int LAYOUT_CONTENTPICKIMAGE = 2;

  private static final int LAYOUT_LOADING = 3;

  private static final int LAYOUT_PICLISTROWALBUM = 4;

  private static final int LAYOUT_PICLISTROWLISTALBUM = 5;

  /**
   * SparseIntArray.get returns 0 for an unknown key, so the local constants start at 1 and the
   * value 0 can mean "not a layout of this module".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.ACTIVITY_PICK_IMAGE, LAYOUT_ACTIVITYPICKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.CONTENT_PICK_IMAGE, LAYOUT_CONTENTPICKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.LOADING, LAYOUT_LOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.PICLIST_ROW_ALBUM, LAYOUT_PICLISTROWALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.PICLIST_ROW_LIST_ALBUM, LAYOUT_PICLISTROWLISTALBUM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layoutId that is not in the table gives 0, skips the whole block and makes the method
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Each view from a bound layout has to carry a tag, so a missing one fails loudly instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPICKIMAGE: {
          // The tag must equal "layout/<layout name>_0". Any other tag for a known layout throws
          // IllegalArgumentException instead of building a binding for the wrong view.
          if ("layout/activity_pick_image_0".equals(tag)) {
            return new ActivityPickImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPICKIMAGE: {
          if ("layout/content_pick_image_0".equals(tag)) {
            return new ContentPickImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_pick_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADING: {
          if ("layout/loading_0".equals(tag)) {
            return new LoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loading is invalid. Received: " + tag);
        }
        case  LAYOUT_PICLISTROWALBUM: {
          if ("layout/piclist_row_album_0".equals(tag)) {
            return new PiclistRowAlbumBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for piclist_row_album is invalid. Received: " + tag);
        }
        case  LAYOUT_PICLISTROWLISTALBUM: {
          if ("layout/piclist_row_list_album_0".equals(tag)) {
            return new PiclistRowListAlbumBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for piclist_row_list_album is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty view array gives null at once, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only insists that the first view has a tag. Every path through this
    // method ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The returned list holds exactly one mapper, the androidx base-adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
