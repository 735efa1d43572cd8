/*
 * JSON-shaped holder of one category's effect path list, read through its getter only.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models;

import java.util.List;

/** One category of an effect pack: the paths of its effect images on the content server. */
public class Category {
  private List<String> effectList;

  /**
   * Null until the list is filled in.
   */
  public List<String> getEffectList() {
    return effectList;
  }
}
