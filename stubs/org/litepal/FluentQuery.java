/*
 * Stand-in for LitePal's query builder (org.litepal.FluentQuery), returned by LitePal.where and
 * LitePal.select: conditions are raw SQL with ? args, run against the entity's table.
 */
package org.litepal;

import java.util.List;

/** Collects select / where / order / limit, then finds or counts. */
public class FluentQuery {
    String[] columns;
    String[] conditions;
    String orderBy;
    int limit = -1;

    public FluentQuery select(String... columns) {
        this.columns = columns;
        return this;
    }

    public FluentQuery where(String... conditionsAndArgs) {
        this.conditions = conditionsAndArgs;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, columns, conditions, orderBy, limit);
    }

    /** The first matching row (by the order given, else by id), or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = LitePal.query(modelClass, columns, conditions, orderBy, 1);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The last matching row (by the order given, else by id), or null. */
    public <T> T findLast(Class<T> modelClass) {
        List<T> list = LitePal.query(modelClass, columns, conditions, orderBy, limit);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public int count(Class<?> modelClass) {
        return LitePal.count(modelClass, conditions);
    }
}
