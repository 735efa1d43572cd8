/*
 * Describes one editor adjustment: fixed settings plus the slider position the user last chose.
 * The three constructors chain, each adding one setting, and any flag not passed stays false.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models;

/**
 * One adjustment: key is its config format, ratio divides the seek bar value into the config value,
 * constantProcess is the neutral position, hasMinus centres the scale and reverse inverts it.
 */
public class Adjust {
  private final String key;
  private final String name;
  private final int idIcon;
  private final double ratio;
  private final int constantProcess;
  /**
   * Starts at constantProcess, so a new adjustment begins at its neutral position;
   * setCurrentProcess is the only way to move it.
   */
  private int currentProcess;
  /**
   * Set only by the longer constructors, and false otherwise; reverse works the same way.
   */
  private boolean hasMinus;
  private boolean reverse;

  public Adjust(String key, String name, int idIcon, double ratio, int constantProcess) {
    this.key = key;
    this.name = name;
    this.idIcon = idIcon;
    this.ratio = ratio;
    this.constantProcess = constantProcess;
    this.currentProcess = constantProcess;
  }

  public Adjust(String key, String name, int idIcon, double ratio, int constantProcess, boolean hasMinus) {
    this(key, name, idIcon, ratio, constantProcess);
    this.hasMinus = hasMinus;
  }

  public Adjust(String key, String name, int idIcon, double ratio, int constantProcess, boolean hasMinus, boolean reverse) {
    this(key, name, idIcon, ratio, constantProcess, hasMinus);
    this.reverse = reverse;
  }

  public String getKey() {
    return key;
  }

  public String getName() {
    return name;
  }

  public int getIdIcon() {
    return idIcon;
  }

  public double getRatio() {
    return ratio;
  }

  public int getConstantProcess() {
    return constantProcess;
  }

  public int getCurrentProcess() {
    return currentProcess;
  }

  public void setCurrentProcess(int currentProcess) {
    this.currentProcess = currentProcess;
  }

  public boolean isHasMinus() {
    return hasMinus;
  }

  public boolean isReverse() {
    return reverse;
  }
}
