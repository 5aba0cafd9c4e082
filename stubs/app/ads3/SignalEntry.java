// Stand-in for a Google Mobile Ads content signal entry (keys and score), under the shrunk name the app uses.
package app.ads3;

public final class SignalEntry {
    public final Object lock = new Object();
    public String contentKey;
    public String altContentKey;
    public int sequence;
    public int score;
    public boolean scoreFixed;
    public int bonus;
    public int bonusWeight;
    public int maxScore;
}
