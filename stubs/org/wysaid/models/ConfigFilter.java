package org.wysaid.models;

/**
 * Stand-in for org.wysaid.models.ConfigFilter of the GPU filter library org.wysaid (not served):
 * one named filter config that the editor applies under a key, and that the history can select.
 */
public class ConfigFilter {
  private String nameGroup;
  private String key;
  private String config;
  private int idResource;
  private boolean select;

  public ConfigFilter(String nameGroup, String key, String config, int idResource) {
    this.nameGroup = nameGroup;
    this.key = key;
    this.config = config;
    this.idResource = idResource;
  }

  public ConfigFilter(String key, String config) {
    this.key = key;
    this.config = config;
  }

  public String getNameGroup() {
    return nameGroup;
  }

  public String getKey() {
    return key;
  }

  public String getConfig() {
    return config;
  }

  public void setConfig(String config) {
    this.config = config;
  }

  public int getIdResource() {
    return idResource;
  }

  public boolean isSelect() {
    return select;
  }

  public void setSelect(boolean select) {
    this.select = select;
  }
}
