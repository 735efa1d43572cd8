/*
 * Immutable tool entry: every value is fixed at construction and read back through getters.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.base.BaseComponent;

/** One entry of a tool list: its key, label, icon and the component that it opens. */
public class EditorTool {
  private final String key;
  /**
   * False when built through the four-argument constructor.
   */
  private final boolean newLayout;
  private final String name;
  private final int idIcon;
  /**
   * Held by reference, so tools built with the same component share it.
   */
  private final BaseComponent component;

  public EditorTool(String key, boolean newLayout, String name, int idIcon, BaseComponent component) {
    this.key = key;
    this.newLayout = newLayout;
    this.name = name;
    this.idIcon = idIcon;
    this.component = component;
  }

  public EditorTool(String key, String name, int idIcon, BaseComponent component) {
    this(key, false, name, idIcon, component);
  }

  public String getKey() {
    return key;
  }

  public boolean isNewLayout() {
    return newLayout;
  }

  public String getName() {
    return name;
  }

  public int getIdIcon() {
    return idIcon;
  }

  public BaseComponent getComponent() {
    return component;
  }
}
