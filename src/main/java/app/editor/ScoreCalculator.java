/*
 * Computes placement values for list items and keeps a running score per item id in the scores
 * map, which persists across calls. Only items whose scope.b() is in selectedState get a score and
 * the results of the three item functions. All others get fixed defaults with a score of 0.
 */
package app.editor;

import Q.S0_2;
import Q.a0_2;

import java.util.List;
import java.util.Map;

import q.D_2;
import q.E_2;
import q.J;

public final class ScoreCalculator extends D2.m_2 implements C2.c_2 {
    public final Map scores;
    public final Delete config;
    public final C2.c_2 scoreOfItem;
    public final C2.c_2 distanceOfItem;
    public final C2.c_2 bonusOfItem;
    public final S0_2 selectedState;
    public final a0_2 reversedState;

    public ScoreCalculator(Map scores, Delete config, C2.c_2 scoreOfItem, C2.c_2 distanceOfItem, C2.c_2 bonusOfItem, S0_2 selectedState, a0_2 reversedState) {
        super(1);
        this.scores = scores;
        this.config = config;
        this.scoreOfItem = scoreOfItem;
        this.distanceOfItem = distanceOfItem;
        this.bonusOfItem = bonusOfItem;
        this.selectedState = selectedState;
        this.reversedState = reversedState;
    }

    @Override
    public final Object k(Object o) {
        q.l_2 scope = (q.l_2) o;
        boolean contains = ((List) this.selectedState.getValue()).contains(scope.b());
        float score = 0.0F;
        if (contains) {
            String initialId = ((I1.k_2) scope.b()).i;
            Map scores = this.scores;
            Float stored = (Float) scores.get(initialId);
            // A missing or null entry counts as 0, and 0 is then written under scope.b()'s id, so
            // that id gains an entry.
            if (stored != null) {
                score = stored;
            } else {
                scores.put(((I1.k_2) scope.b()).i, 0.0F);
            }
            // The target is placed one step above, or below when going backwards
            if (!D2.l_2.a(((I1.k_2) scope.c()).i, ((I1.k_2) scope.b()).i)) {
                if (!(Boolean) this.config.backwardState.getValue() && !(Boolean) this.reversedState.getValue()) {
                    score += 1.0F;
                } else {
                    score -= 1.0F;
                }
            }
            // The score is stored under scope.c()'s id. Example: a stored 2.0 with different ids
            // and both flags false gives 3.0, while equal ids keep 2.0.
            scores.put(((I1.k_2) scope.c()).i, score);
            D_2 score1 = (D_2) this.scoreOfItem.k(scope);
            E_2 distance = (E_2) this.distanceOfItem.k(scope);
            J bonus = (J) this.bonusOfItem.k(scope);
            return new q.t_2(score1, distance, score, bonus);
        }
        return new q.t_2(D_2.b, E_2.b, 0.0F, new J(q.e_2.e));
    }
}
