package androidx.databinding.library.baseAdapters;

import app.tree.Node;

/**
 * The binding mapper of the data binding base adapters: it binds none of the app's layouts, so it
 * is a leaf of the app's mapper (com.example.retailapllication.DataBinderMapperImpl).
 */
public class DataBinderMapperImpl extends Node {
}
