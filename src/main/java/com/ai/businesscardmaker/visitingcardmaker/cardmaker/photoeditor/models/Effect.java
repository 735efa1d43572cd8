/*
 * Mutable holder used both for filters and for group entries of effect images; each constructor
 * fills a different subset of fields and leaves the rest null, zero or false. Group entries are
 * built from a group name and directory, optionally with type and typeSubtract; filters from a
 * name, file name and strength, optionally with type, group and typeSubtract. url, path, filter,
 * selection, visibility and the thumbnail are set later through setters.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models;

import android.graphics.Bitmap;

/**
 * One filter, or one downloadable effect image of a group. Filters are stored rows (EffectDBManager);
 * the thumbnail bitmap is not stored.
 */
public class Effect {
  private String name;
  private String groupName;
  private String dir;
  private String type;
  private String typeSubtract;
  private String fileName;
  private String url;
  private String path;
  private String filter;
  private int process;
  private boolean selected;
  private boolean visible;
  private Bitmap bitmapThumbnail;

  public Effect() {
  }

  /**
   * Leaves name, fileName and process unset, so process is 0.
   */
  public Effect(String groupName, String dir) {
    this.groupName = groupName;
    this.dir = dir;
  }

  public Effect(String groupName, String dir, String type) {
    this(groupName, dir);
    this.type = type;
  }

  public Effect(String groupName, String dir, String type, String typeSubtract) {
    this(groupName, dir, type);
    this.typeSubtract = typeSubtract;
  }

  /**
   * The only constructors that set process; every other one leaves it 0.
   */
  public Effect(String name, String fileName, int process) {
    this.name = name;
    this.fileName = fileName;
    this.process = process;
  }

  /**
   * Chains to the filter constructor, then adds type, group and typeSubtract; dir stays null.
   */
  public Effect(String type, String groupName, String name, String fileName, int process, String typeSubtract) {
    this(name, fileName, process);
    this.type = type;
    this.groupName = groupName;
    this.typeSubtract = typeSubtract;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getGroupName() {
    return groupName;
  }

  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public String getDir() {
    return dir;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getTypeSubtract() {
    return typeSubtract;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public String getFilter() {
    return filter;
  }

  public void setFilter(String filter) {
    this.filter = filter;
  }

  public int getProcess() {
    return process;
  }

  public void setProcess(int process) {
    this.process = process;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public Bitmap getBitmapThumbnail() {
    return bitmapThumbnail;
  }

  public void setBitmapThumbnail(Bitmap bitmapThumbnail) {
    this.bitmapThumbnail = bitmapThumbnail;
  }
}
