/*
 * Mapper node with no bindings of its own. Its only child is the data-binding library's
 * base-adapters mapper, created afresh on each call.
 */
package com.example.retailapllication;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import app.tree.Node;

public class DataBinderMapperImpl extends Node {
  static {
    new SparseIntArray(0);
  }

  @Override
  public final List<Node> getChildren() {
    ArrayList<Node> result = new ArrayList<Node>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
