/*
 * Keeps the suspended state of GameRepository.loadMetadata between resumptions: n stores the
 * resumed value in result and calls loadMetadata again with this same object, so the label it
 * carries decides where work continues.
 */
package fenlefen.games;

public final class GameMetadataContinuation extends v2.c_2 {
    public final GameRepository owner;
    public GameRepository source;
    public Object result;
    public int label;

    public GameMetadataContinuation(GameRepository gameMetadataSource, v2.c_2 completion) {
        super(completion);
        owner = gameMetadataSource;
    }

    @Override
    public final Object n(Object obj) {
        result = obj;
        // Sign bit tells the callee to resume instead of starting over.
        label |= Integer.MIN_VALUE;
        return GameRepository.loadMetadata(owner, this);
    }
}
