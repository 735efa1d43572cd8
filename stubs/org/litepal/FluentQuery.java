package org.litepal;

import java.util.List;

/** Stand-in for org.litepal.FluentQuery (LitePal, not served): a WHERE clause awaiting find. */
public class FluentQuery {
  final String[] conditions;

  FluentQuery(String[] conditions) {
    this.conditions = conditions;
  }

  /**
   * Sorted by id; LitePal's find has no default order.
   */
  public <T> List<T> find(Class<T> modelClass) {
    synchronized (LitePal.class) {
      return LitePal.query(modelClass, conditions[0], LitePal.args(conditions));
    }
  }
}
