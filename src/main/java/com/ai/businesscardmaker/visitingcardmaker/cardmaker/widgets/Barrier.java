/*
 * A helper widget that adds one edge to the linear solver, chosen by barrierType, tied to the
 * same-side edge of each widget it references, plus a margin. applyConstraints creates solver
 * variables for the barrier's four anchors. It then decides whether the equalities may use the
 * relaxed strength, and adds a lower or greater barrier relation and an equality toward each used
 * widget. Finally it equates the barrier's two anchors on that axis and ties them to the parent.
 * validateParams flags the referenced widgets as horizontal or vertical barrier members, and
 * copyFrom carries the three settings over to a copy.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.widgets;

import java.util.HashMap;

public class Barrier extends HelperWidget {

    /**
     * These constants double as indexes into anchors, since applyConstraints stores left, right,
     * top and bottom at 0, 1, 2 and 3.
     */
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int TOP = 2;
    public static final int BOTTOM = 3;

    /**
     * Values outside LEFT to BOTTOM make applyConstraints stop right after creating the anchor
     * variables.
     */
    public int barrierType = LEFT;

    /**
     * When true, every referenced widget is used. When false, both loops in applyConstraints skip
     * widgets whose allowsGoneWidgets() is false.
     */
    public boolean allowsGoneWidgets = true;

    /**
     * Barrier-wide margin; applyConstraints also has a local named margin, so this one is always
     * read as this.margin.
     */
    public int margin = 0;

    @Override
    public void applyConstraints(com.ai.businesscardmaker.visitingcardmaker.cardmaker.solver.LinearSystem container) {
        anchors[LEFT] = leftAnchor;
        anchors[TOP] = topAnchor;
        anchors[RIGHT] = rightAnchor;
        anchors[BOTTOM] = bottomAnchor;
        for (int i = 0; i < anchors.length; i++) {
            ConstraintAnchor anchor = anchors[i];
            anchor.solverVariable = container.createObjectVariable(anchor);
        }
        // The range check comes after variable creation, so all four anchors have solver variables
        // even for a bad type.
        if (barrierType < LEFT || barrierType > BOTTOM) {
            return;
        }
        ConstraintAnchor barrierAnchor = anchors[barrierType];
        boolean hasMatchConstraintWidgets = false;
        // Looks for a widget that is MATCH_CONSTRAINT along the barrier's axis with both sides
        // attached; the first one found ends the search.
        for (int i = 0; i < widgetsCount; i++) {
            ConstraintWidget widget = widgets[i];
            if (!allowsGoneWidgets && !widget.allowsGoneWidgets()) {
                continue;
            }
            if (((barrierType == LEFT || barrierType == RIGHT)
                    && widget.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                    && widget.leftAnchor.target != null
                    && widget.rightAnchor.target != null)
                    || ((barrierType == TOP || barrierType == BOTTOM)
                    && widget.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                    && widget.topAnchor.target != null
                    && widget.bottomAnchor.target != null)) {
                hasMatchConstraintWidgets = true;
                break;
            }
        }
        // Records whether the barrier's own anchors are connected on each axis; only the axis
        // matching barrierType is used below.
        boolean oppositeConnection = leftAnchor.isConnected() || rightAnchor.isConnected();
        boolean oppositeVerConnection = topAnchor.isConnected() || bottomAnchor.isConnected();
        boolean useRelaxedRelation = false;
        switch (barrierType) {
            case LEFT:
            case RIGHT:
                // The relaxed strength applies only when no stretching widget was found and the
                // barrier's own anchors on that axis are connected.
                useRelaxedRelation = !hasMatchConstraintWidgets && oppositeConnection;
                break;
            case TOP:
            case BOTTOM:
                useRelaxedRelation = !hasMatchConstraintWidgets && oppositeVerConnection;
                break;
        }

        // Equality strength towards each referenced widget, higher when the relation can be relaxed
        int relaxedStrength = useRelaxedRelation ? 5 : 4;

        for (int i = 0; i < widgetsCount; i++) {
            ConstraintWidget widget = widgets[i];
            if (allowsGoneWidgets || widget.allowsGoneWidgets()) {
                com.ai.businesscardmaker.visitingcardmaker.cardmaker.solver.SolverVariable target = container.createObjectVariable(widget.anchors[this.barrierType]);
                widget.anchors[barrierType].solverVariable = target;
                // A widget's own margin counts only when its anchor on this side targets this
                // barrier. For example, with this.margin 8 and a widget margin 3, a LEFT barrier
                // gets a lower-barrier offset of 5 and an equality offset of 11.
                int margin = 0;
                if (widget.anchors[barrierType].target != null && widget.anchors[barrierType].target.owner == this) {
                    margin = widget.anchors[barrierType].margin;
                }
                // LEFT and TOP subtract the widget margin and use addLowerBarrier; RIGHT and
                // BOTTOM add it and use addGreaterBarrier.
                if (barrierType == LEFT || barrierType == TOP) {
                    container.addLowerBarrier(barrierAnchor.solverVariable, target, this.margin - margin, hasMatchConstraintWidgets);
                } else {
                    container.addGreaterBarrier(barrierAnchor.solverVariable, target, this.margin + margin, hasMatchConstraintWidgets);
                }
                container.addEquality(barrierAnchor.solverVariable, target, this.margin + margin, relaxedStrength);
            }
        }
        // Ties the barrier's own anchors together and to the parent
        switch (barrierType) {
            // Each case equates the barrier's two anchors on its axis with offset 0 at strength 8,
            // so the barrier has no thickness. It then ties them to the parent's far edge at
            // strength 4 and near edge at strength 0.
            case LEFT:
                container.addEquality(rightAnchor.solverVariable, leftAnchor.solverVariable, 0, 8);
                container.addEquality(leftAnchor.solverVariable, parent.rightAnchor.solverVariable, 0, 4);
                container.addEquality(leftAnchor.solverVariable, parent.leftAnchor.solverVariable, 0, 0);
                break;
            case RIGHT:
                container.addEquality(leftAnchor.solverVariable, rightAnchor.solverVariable, 0, 8);
                container.addEquality(leftAnchor.solverVariable, parent.leftAnchor.solverVariable, 0, 4);
                container.addEquality(leftAnchor.solverVariable, parent.rightAnchor.solverVariable, 0, 0);
                break;
            case TOP:
                container.addEquality(bottomAnchor.solverVariable, topAnchor.solverVariable, 0, 8);
                container.addEquality(topAnchor.solverVariable, parent.bottomAnchor.solverVariable, 0, 4);
                container.addEquality(topAnchor.solverVariable, parent.topAnchor.solverVariable, 0, 0);
                break;
            case BOTTOM:
                container.addEquality(topAnchor.solverVariable, bottomAnchor.solverVariable, 0, 8);
                container.addEquality(topAnchor.solverVariable, parent.topAnchor.solverVariable, 0, 4);
                container.addEquality(topAnchor.solverVariable, parent.bottomAnchor.solverVariable, 0, 0);
                break;
        }
    }

    /**
     * Returning true means another barrier that references this one never skips it, whatever that
     * barrier's own flag is.
     */
    @Override
    public boolean allowsGoneWidgets() {
        return true;
    }

    @Override
    public void copyFrom(ConstraintWidget src, HashMap<ConstraintWidget, ConstraintWidget> map) {
        super.copyFrom(src, map);
        // src must be a Barrier; any other widget type makes the cast throw ClassCastException.
        Barrier srcBarrier = (Barrier) src;
        barrierType = srcBarrier.barrierType;
        allowsGoneWidgets = srcBarrier.allowsGoneWidgets;
        margin = srcBarrier.margin;
    }

    /**
     * Returns true if the barrier uses every referenced widget, false if it skips those
     * whose allowsGoneWidgets() is false.
     *
     * @return true if the barrier uses every referenced widget
     */
    public boolean getAllowsGoneWidgets() {
        return allowsGoneWidgets;
    }

    /**
     * Returns the type of the barrier
     *
     * @return the type of the barrier
     */
    public int getBarrierType() {
        return barrierType;
    }

    /**
     * Returns the margin around the barrier
     *
     * @return the margin around the barrier
     */
    public int getMargin() {
        return margin;
    }

    /**
     * Marks each referenced widget as in a barrier on axis 0 for LEFT or RIGHT, or axis 1 for TOP
     * or BOTTOM; an out-of-range type marks nothing.
     */
    public void validateParams() {
        for (int i = 0; i < widgetsCount; i++) {
            ConstraintWidget widget = widgets[i];
            switch (barrierType) {
                case LEFT:
                case RIGHT: {
                    widget.setInBarrier(0, true);
                } break;
                case TOP:
                case BOTTOM: {
                    widget.setInBarrier(1, true);
                } break;
            }

        }
    }

    /**
     * Sets whether the barrier uses every referenced widget, or only those
     * whose allowsGoneWidgets() is true.
     *
     * @param allowed true to use every referenced widget
     */
    public void setAllowsGoneWidgets(boolean allowed) {
        allowsGoneWidgets = allowed;
    }

    /**
     * Change the type of the barrier (LEFT, RIGHT, TOP or BOTTOM). Default is LEFT.
     *
     * @param type the type of the barrier
     */
    public void setBarrierType(int type) {
        // No range check is done here; see barrierType for how out-of-range values behave.
        barrierType = type;
    }

    /**
     * Change the margin to be added when a barrier resizes.
     * Default is 0.
     *
     * @param margin the margin to be added when the barrier resizes
     */
    public void setMargin(int margin) {
        this.margin = margin;
    }

    @Override
    public String toString() {
        // Produces text such as "[Barrier] b1 {w1, w2}", listing the debug names of the referenced
        // widgets in order.
        String desc = "[Barrier] " + getDebugName() + " {";
        for (int i = 0; i < widgetsCount; i++) {
            ConstraintWidget widget = widgets[i];
            if (i > 0) {
                desc += ", ";
            }
            desc += widget.getDebugName();
        }
        desc += "}";
        return desc;
    }
}
