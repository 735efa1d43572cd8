package com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models;

import java.util.List;

/** An effect pack as the assets' JSON lists it (blend.json, light.json, ...): its categories. */
public class Filter {
  private List<Category> category;

  public List<Category> getCategory() {
    return category;
  }
}
