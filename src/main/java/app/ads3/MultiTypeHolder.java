package app.ads3;

import android.content.SharedPreferences;

import seek.SearchResult;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class MultiTypeHolder implements ListenerAction, TimestampSearcher {

  /**
   * Payload that depends on the role: a preference key, FLAC stream info, a timestamp mapper, a
   * position state, the key/value array or the entry list.
   */
  public Object items;

  /**
   * Second slot that depends on the role: a default value, a sample holder, a parse buffer, a
   * second position state or the queue lock. In the array role buildMessage reads it as a
   * DuplicateEntry.
   */
  public Object extra;

  /**
   * Count that depends on the role: the value type code, the frame sync code, the value passed to
   * readPcr, the stored pair count, the first onPositionChanged argument or the next queue
   * sequence number.
   */
  public int size;

  /** Selects which of the roles below this instance plays. */
  public int kind;

 /**
  * The kind is set to 7 and size to 0, with the ValueOwner in extra and the string in items.
  */
 public MultiTypeHolder(ValueOwner extra, String items) {
  this.kind = 7;
  this.extra = extra;
  this.size = 0;
  this.items = items;
 }

 /**
  * FLAC seeker role. size is the 16-bit value that a frame's first two bytes must equal. The fresh
  * SampleHolder is filled by checkFrameHeader and read by findFrameSample.
  */
 public MultiTypeHolder(FlacStreamInfo items, int size) {
  this.kind = 1;
  this.items = items;
  this.size = size;
  this.extra = new SampleHolder();
 }

 public MultiTypeHolder(PsTimestampAdjuster extra, byte[] items) {
  this.kind = 4;
  this.extra = extra;
  this.items = items;
 }

 /**
  * Timestamp seeker role. extra is the ParsableBytes buffer that search refills with up to 112800
  * bytes on each call.
  */
 public MultiTypeHolder(int size, TimestampMapper items) {
  this.kind = 2;
  this.size = size;
  this.items = items;
  this.extra = new ParsableBytes();
 }

 public MultiTypeHolder(int size, PositionState items, PositionState extra) {
  this.kind = 6;
  this.size = size;
  this.items = items;
  this.extra = extra;
 }

 /**
  * The array stores each key and its value in adjacent slots, so room for n pairs needs 2n slots.
  * For example, size 3 gives 6.
  */
 public MultiTypeHolder(int size) {
  this.kind = 5;
  this.items = new Object[size + size];
  this.size = 0;
 }

 /**
  * Any kind other than 5 gets an empty LinkedList queue guarded by a separate lock object. Kind 5
  * starts with 8 slots, which is room for four pairs.
  */
 public MultiTypeHolder(int kind, int reserved) {
  this.kind = kind;
  if (kind != 5) {
   this.extra = new Object();
   this.items = new LinkedList();
   return;
  }
  this.items = new Object[8];
  this.size = 0;
 }

 /**
  * Preference flag role. The int is the value type code read by getValue, so ofBoolean passes 1,
  * ofLong passes 2 and ofString passes 4.
  */
 public MultiTypeHolder(int size, String items, Object extra) {
  this.kind = 0;
  this.items = items;
  this.extra = extra;
  this.size = size;
 }

  public static MultiTypeHolder ofLong(String key, long val) {
    return new MultiTypeHolder(2, key, Long.valueOf(val));
  }

  public static MultiTypeHolder ofString(String key, String val) {
    return new MultiTypeHolder(4, key, val);
  }

  public static MultiTypeHolder ofBoolean(String key, boolean val) {
    return new MultiTypeHolder(1, key, Boolean.valueOf(val));
  }

  /**
   * Position-listener role: passes size and the two PositionState values to the listener.
   */
  @Override
  public final void invoke(Object other) {
    PositionListener listener = (PositionListener) other;
    listener.onPositionChanged(this.size, (PositionState) this.items, (PositionState) this.extra);
  }

  /**
   * Appends one pair at slots 2*size and 2*size+1, growing the array first when needed. With size
   * 3 and length 6, newSize 4 needs 8 slots, so the array is copied to the length that
   * CollectionSizing.grow returns.
   */
  public final void addEntry(Object key, Object value) {
    int newSize = this.size + 1;
    Object[] entries = (Object[]) this.items;
    int length = entries.length;
    int needed = newSize + newSize;
    if (needed > length) {
      this.items = Arrays.copyOf(entries, CollectionSizing.grow(length, needed));
    }

    // The check runs after any growth but before anything is written, so a rejected pair leaves
    // size unchanged.
    collect.EntryChecks.checkEntry(key, value);
    // Read again because the copy above may have replaced the array.
    entries = (Object[]) this.items;
    int count = this.size;
    entries[count + count] = key;
    entries[count + count + 1] = value;
    this.size = count + 1;
  }

 @Override
 public final void onSeekFinished() {
  // The FLAC role keeps nothing between seeks. Other kinds treat extra as the parse buffer and
  // reset it to the shared empty byte array.
  switch (this.kind) {
   case 1:
    return;
   default:
    byte[] empty = BuildVersion.EMPTY_BYTES;
    int length = empty.length;
    ((ParsableBytes) this.extra).replaceData(0, empty);
    return;
  }
 }

 @Override
 public final SearchResult search(MediaInput input, long target) throws IOException {
  switch (this.kind) {
   // Finds the frame at the current position, skips past it and finds the next one. If the target
   // lies between their sample numbers the first frame is the hit. A target past the second frame
   // gives -2 with that frame, and an earlier target gives -1 with the first frame. For example,
   // samples 4096 and 8192 with target 5000 return firstPeek.
   case 1: {
    int minFrameSize = ((FlacStreamInfo) this.items).minFrameSize;
    long position = input.getPosition();
    long firstSample = findFrameSample(input);
    long firstPeek = input.getPeekPosition();
    // Skipping at least 6 bytes, or the smallest frame size if larger, stops the second scan from
    // matching the same header again.
    int skip = Math.max(6, minFrameSize);
    ((BufferedMediaInput) input).advancePeek(skip, false);
    long secondSample = findFrameSample(input);
    long secondPeek = input.getPeekPosition();
    return firstSample <= target && secondSample > target ? SearchResult.found(firstPeek) : secondSample <= target ? new SearchResult(-2, secondSample, secondPeek) : new SearchResult(-1, firstSample, position);
   }
   default: {
    long position = input.getPosition();
    // Reads at most 112800 bytes, which is 600 packets of 188 bytes, and fewer near the end of the
    // input.
    int length = (int) Math.min(112800L, input.getLength() - position);
    ((ParsableBytes) this.extra).resetSize(length);
    ((BufferedMediaInput) input).peekFully(((ParsableBytes) this.extra).data, 0, length, false);
    ParsableBytes buffer = (ParsableBytes) this.extra;
    int limit = buffer.limit;
    long lastEnd = -1L;
    long lastStart = -1L;
    // Long.MIN_VALUE + 1 marks that no timestamp has been seen yet. The same value from readPcr
    // means the packet carries no timestamp and is skipped.
    long lastTimestamp = -9223372036854775807L;
    while (true) {
      int start = buffer.position;
      // A full 188-byte packet must remain past the position before the scan looks for the 0x47
      // sync byte.
      if (buffer.limit - start >= 188) {
        byte[] data = buffer.data;
        // advance to the next 0x47 byte
        while (start < limit && data[start] != 71) {
          start++;
        }
        int end = start + 188;
        // A sync byte found too close to the limit ends the scan, as does running out of bytes.
        if (end <= limit) {
          long pcr = mediautil.MediaParsing.readPcr(buffer, start, this.size);
          if (pcr != -9223372036854775807L) {
            long timestamp = ((TimestampMapper) this.items).adjust(pcr);
            // Once past the target, the last packet at or before it is returned. If the first
            // timestamp found already lies past the target, -1 is returned with that timestamp.
            if (timestamp > target) {
              if (lastTimestamp == -9223372036854775807L) {
                return new SearchResult(-1, timestamp, position);
              }
              return SearchResult.found(position + lastStart);
            }
            lastStart = start;
            // A timestamp less than 100000 below the target is close enough. For example, target
            // 500000 and timestamp 450000 return this packet at once.
            if (100000L + timestamp > target) {
              return SearchResult.found(position + lastStart);
            }
            lastTimestamp = timestamp;
          }
          buffer.setPosition(end);
          lastEnd = end;
          continue;
        }
      }
      // If packets were read but none passed the target, -2 reports the last timestamp and the
      // byte just past the last complete packet scanned. If none were read, the result is NONE.
      return lastTimestamp != -9223372036854775807L ? new SearchResult(-2, lastTimestamp, position + lastEnd) : SearchResult.NONE;
    }
   }
  }
 }

 /**
  * Moves the peek point one byte at a time until the two bytes equal the sync code and
  * checkFrameHeader accepts the bytes that follow. It then leaves the peek at that frame and
  * returns the holder's sample number. When 6 or fewer bytes remain, it peeks to the end and
  * returns the stream's total sample count.
  */
 public final long findFrameSample(MediaInput input) throws IOException {
  while (input.getPeekPosition() < input.getLength() - 6L) {
   FlacStreamInfo metadata = (FlacStreamInfo) this.items;
   int syncCode = this.size;
   SampleHolder holder = (SampleHolder) this.extra;
   long peekPosition = input.getPeekPosition();
   byte[] header = new byte[2];
   BufferedMediaInput buffered = (BufferedMediaInput) input;
   buffered.peekFully(header, 0, 2, false);
   // The two bytes are read big-endian, so 0x12 0x34 becomes 0x1234 before it is compared with the
   // sync code.
   if (((header[0] & 255) << 8 | header[1] & 255) == syncCode) {
    ParsableBytes frame = new ParsableBytes(16);
    System.arraycopy(header, 0, frame.data, 0, 2);
    byte[] data = frame.data;
    int read;
    int count;
    // Collects up to 14 bytes after the two header bytes, stopping early when peek returns -1.
    for (read = 0; read < 14; read += count) {
     count = input.peek(data, 2 + read, 14 - read);
     if (count == -1) {
      break;
     }
    }
    frame.setLimit(read);
    // Resetting the peek and then advancing by the distance from the read position returns the
    // peek to this candidate's start. The one-byte step below then moves on by exactly one byte.
    input.resetPeek();
    buffered.advancePeek((int) (peekPosition - input.getPosition()), false);
    if (mediautil.MediaParsing.checkFrameHeader(frame, metadata, syncCode, holder)) {
     break;
    }
   } else {
    input.resetPeek();
    buffered.advancePeek((int) (peekPosition - input.getPosition()), false);
   }
   buffered.advancePeek(1, false);
  }
  if (input.getPeekPosition() >= input.getLength() - 6L) {
   long remaining = input.getLength() - input.getPeekPosition();
   ((BufferedMediaInput) input).advancePeek((int) remaining, false);
   return ((FlacStreamInfo) this.items).sampleCount;
  }
  return ((SampleHolder) this.extra).sampleNumber;
 }

 /**
  * Keeps at most 10 entries: when 10 are queued, the oldest is logged and dropped before the new
  * one is added. Each entry gets the next sequence number. Unless its score is fixed, maxScore
  * rises to sequence*score + bonus*bonusWeight when that is larger. For example, sequence 3, score
  * 2, bonus 1 and weight 5 give 11.
  */
 public final void enqueue(SignalEntry entry) {
  // extra is the queue lock that removeDuplicate also takes, so the two never change the list at
  // the same time.
  synchronized (this.extra) {
   if (((List) this.items).size() >= 10) {
    adutil.AppLog.error("Queue is full, current size = " + ((List) this.items).size());
    ((List) this.items).remove(0);
   }
   entry.sequence = this.size++;
   // The entry's lock is taken while the queue lock is held, so the lock order here is queue lock
   // first, then entry lock.
   synchronized (entry.lock) {
    int bonus = entry.bonus;
    int sequence = entry.sequence;
    boolean scoreFixed = entry.scoreFixed;
    int score = entry.score;
    if (!scoreFixed) {
     score = sequence * score + bonus * entry.bonusWeight;
    }
    if (score > entry.maxScore) {
     entry.maxScore = score;
    }
   }
   ((List) this.items).add(entry);
  }
 }

 /**
  * Builds a CompactMap from the size pairs in the array. It refuses when a DuplicateEntry is
  * stored in extra, and it repeats that check after create, which is handed this holder.
  */
 public final CompactMap buildMessage() {
  DuplicateEntry duplicate = (DuplicateEntry) this.extra;
  if (duplicate != null) {
    throw duplicate.toException();
  }
  CompactMap map = CompactMap.create(this.size, (Object[]) this.items, this);
  duplicate = (DuplicateEntry) this.extra;
  if (duplicate != null) {
    throw duplicate.toException();
  }
  return map;
 }

 /**
  * Removes at most one other entry whose content key equals o's. When settings skip content keys,
  * the alternate key is compared instead. When both keys are skipped, nothing is removed. An entry
  * equal to o is never removed, and the settings are read again for each element.
  */
 public final void removeDuplicate(SignalEntry o) {
  synchronized (this.extra) {
   Iterator it = ((List) this.items).iterator();
   while (it.hasNext()) {
    SignalEntry next = (SignalEntry) it.next();
    adcore.AppConfig config = adcore.AppConfig.INSTANCE;
    if (!config.settings.current().skipContentKey()) {
     if (!o.equals(next) && next.contentKey.equals(o.contentKey)) {
      it.remove();
      return;
     }
     continue;
    }
    if (!config.settings.current().skipAltContentKey() && !o.equals(next) && next.altContentKey.equals(o.altContentKey)) {
     it.remove();
     return;
    }
   }
  }
 }

 /** size holds the value type: 1 boolean, 2 long, 3 double, anything else string. */
 public final Object getValue() {
    // Without a loaded PreferenceHolder, the stored default is returned after FlagStore's state is
    // verified.
    PreferenceHolder holder = (PreferenceHolder) FlagStore.PREFERENCES.get();
    if (holder == null) {
        base.Checks.verify(FlagStore.STATE.get());
        return this.extra;
    }
    SharedPreferences preferences = holder.preferences;
    switch (this.size - 1) {
     case 0: {
         String key = (String) this.items;
         boolean defaultValue = (Boolean) this.extra;
         try {
             return preferences.getBoolean(key, defaultValue);
         } catch (ClassCastException e) {
             return Boolean.valueOf(preferences.getString(key, String.valueOf(defaultValue)));
         }
     }
     case 1: {
         String key = (String) this.items;
         long defaultValue = (Long) this.extra;
         try {
             return preferences.getLong(key, defaultValue);
         } catch (ClassCastException e) {
             // A value stored as an int is widened. The default is cut to int for this lookup, so
             // 4294967297 becomes 1.
             return (long) preferences.getInt(key, (int) defaultValue);
         }
     }
     case 2: {
         String key = (String) this.items;
         double defaultValue = (Double) this.extra;
         // SharedPreferences stores floats, so the default is narrowed for the lookup and the
         // result widened on return. For example, 0.1 comes back as about 0.10000000149.
         float floatDefault = (float) defaultValue;
         try {
             return (double) preferences.getFloat(key, floatDefault);
         } catch (ClassCastException e) {
             // A value stored as a string is parsed with Double.valueOf, and a malformed string
             // throws NumberFormatException.
             return Double.valueOf(preferences.getString(key, String.valueOf(defaultValue)));
         }
     }
     default: {
         return preferences.getString((String) this.items, (String) this.extra);
     }
    }
 }
}
