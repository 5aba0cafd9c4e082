/*
 * One class whose fields take a different role depending on the constructor. In shingle hashing
 * they hold a limit, a HashTable and a window size. In the insets listener they hold a base
 * height, a View and a base top padding. The XML constructor fills a resource id, a constraint id
 * and a ConstraintSet. computeShingleHash collects word n-grams from the referenced texts and
 * writes the digest of each into a Base64 stream. onApplyWindowInsets expects the View form, and
 * computeShingleHash expects a hasher that is a HashFunction.
 */
package activityresult;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Base64OutputStream;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.R;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.datepicker.MaterialDatePicker;

import app.ads3.ActionHandler;
import common.HashFunction;
import common.HashTable;
import common.IndexedValue;
import common.ShingleComparator;
import common.Slot;

import hashing.ShingleHashFunction;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

import app.log.AppLog;

import text.TextTokenizer;

@SuppressWarnings({"rawtypes", "removal"})
public final class ShingleHasher implements OnApplyWindowInsetsListener {
	public int maxHashes;
	public final Object hasher;
	public int shingleSize;
	public Object normalizedText;

	// Clamps out-of-range arguments: a hashSize above 64 or below 0 becomes 64, and a shingleSize
	// of 0 or less becomes 1. For example, (100, 80, 0) builds HashTable(64) with single-word
	// shingles.
	public ShingleHasher(int maxHashes, int hashSize, int shingleSize) {
		this.maxHashes = maxHashes;
		if (hashSize > 64 || hashSize < 0) {
			hashSize = 64;
		}
		if (shingleSize <= 0) {
			this.shingleSize = 1;
		} else {
			this.shingleSize = shingleSize;
		}
		this.hasher = new HashTable(hashSize);
	}

	// Insets form: maxHashes is the base height (negative means leave the height alone), hasher is
	// the target View, and shingleSize is the base top padding.
	public ShingleHasher(MaterialDatePicker owner, int baseHeight, View view, int basePadding) {
		this.normalizedText = owner;
		this.maxHashes = baseHeight;
		this.hasher = view;
		this.shingleSize = basePadding;
	}

	public ShingleHasher(int maxHashes, ArrayList hasher, int shingleSize, ShingleHashFunction normalizedText) {
		this.maxHashes = maxHashes;
		this.hasher = hasher;
		this.shingleSize = shingleSize;
		this.normalizedText = normalizedText;
	}

	public ShingleHasher(int size) {
		this.hasher = new Slot[size];
		this.shingleSize = 0;
	}

	// Reads the State styleable. Index 0 is stored as a resource id in maxHashes. Index 1 is
	// stored in shingleSize, and when it names a layout, that layout is inflated and its
	// constraints are cloned into a ConstraintSet kept in normalizedText.
	public ShingleHasher(Context context, XmlResourceParser pullParser) {
		this.hasher = new ArrayList();
		this.shingleSize = -1;
		@SuppressWarnings("deprecation")
		TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(pullParser), R.styleable.State);
		int indexCount = a.getIndexCount();
		for (int i = 0; i < indexCount; i++) {
			int attr = a.getIndex(i);
			if (attr == 0) {
				this.maxHashes = a.getResourceId(attr, this.maxHashes);
			} else if (attr == 1) {
				this.shingleSize = a.getResourceId(attr, this.shingleSize);
				String type = context.getResources().getResourceTypeName(this.shingleSize);
				String name = context.getResources().getResourceName(this.shingleSize);
				if ("layout".equals(type)) {
					ConstraintSet constraintSet = new ConstraintSet();
					this.normalizedText = constraintSet;
					ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(context).inflate(this.shingleSize, null);
					constraintSet.clone(layout);
				}
			}
		}
		a.recycle();
	}

	@Override
	public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
		// Both sizes are recomputed from the stored base values each time, so repeated inset
		// dispatches do not add up. For example, base height 56, padding 8 and a top inset of 24
		// give height 80 and top padding 32.
		int n = insets.getInsets(7).top;
		int i = maxHashes;

		Object w = hasher;
		if (i >= 0) {
			View var5 = (View)w;
			var5.getLayoutParams().height = maxHashes + n;
			var5.setLayoutParams(var5.getLayoutParams());
		}

		View var6 = (View)w;
		var6.setPadding(var6.getPaddingLeft(), shingleSize + n, var6.getPaddingRight(), var6.getPaddingBottom());
		return insets;
	}

	public final String computeShingleHash(ArrayList items, ArrayList indexedValues) {
		// Texts are visited in the comparator's order, and each IndexedValue selects an entry of
		// items through its index.
		Collections.sort(indexedValues, new ShingleComparator(3));
		HashSet<String> shingles = new HashSet<>();
		outerLoop:
		for (int i = 0; i < indexedValues.size(); i++) {
			CharSequence rawText = ((CharSequence) items.get(((IndexedValue) indexedValues.get(i)).index));
			// NFKC folding plus lower-casing under a fixed locale makes the same text give the
			// same shingles whatever the device locale is.
			String normalizedText = Normalizer.normalize(rawText, Normalizer.Form.NFKC);
			String lowerCaseText = normalizedText.toLowerCase(Locale.US);

			// Each line is shingled separately, so no shingle spans a line break.
			String[] sentences = lowerCaseText.split("\n");
			if (sentences.length != 0) {
				for (String sentence : sentences) {
					if (sentence.contains("'")) {
						// Split a possessive 's off its word and blank out other apostrophes
						StringBuilder sb = new StringBuilder(sentence);
						boolean modified = false;
						// j starts at 1 and needs j + 2 within the length, so apostrophes in the
						// first or last position are left as they are. "john's car" becomes "john
						// 's car", and j skips past the inserted space; "don't" becomes "don t".
						for (int j = 1; j + 2 <= sb.length(); j++) {
							if (sb.charAt(j) == '\'') {
								if (sb.charAt(j - 1) != ' ') {
									if ((sb.charAt(j + 1) == 's' || sb.charAt(j + 1) == 'S') && (j + 2 == sb.length() || sb.charAt(j + 2) == ' ')) {
										sb.insert(j, ' ');
										j += 2;
									} else {
										sb.setCharAt(j, ' ');
									}
								} else {
									sb.setCharAt(j, ' ');
								}
								modified = true;
							}
						}
						if (modified) {
							sentence = sb.toString();
							// The field keeps the last rewritten line as a side effect; the
							// shingling below uses the local copy.
							this.normalizedText = sentence;
						}
					}

					String[] words = TextTokenizer.tokenize(sentence, true);
					// Lines with fewer tokens than shingleSize add nothing. With tokens [a, b, c]
					// and size 2 the shingles are "a b" and "b c", and at k = 2 the window is
					// incomplete, so the loop stops.
					if (words.length >= this.shingleSize) {
						for (int k = 0; k < words.length; k++) {
							String shingle = "";
							boolean complete = true;
							for (int m = 0; m < this.shingleSize; m++) {
								if (k + m >= words.length) {
									complete = false;
									break;
								}
								if (m > 0) {
									shingle = shingle.concat(" ");
								}
								shingle = shingle.concat(String.valueOf(words[k + m]));
							}
							if (!complete) {
								break;
							}
							shingles.add(shingle);
							// The set ignores duplicates, so only distinct shingles count toward
							// maxHashes; reaching the limit ends all loops at once.
							if (shingles.size() >= this.maxHashes) {
								break outerLoop;
							}
						}
						if (shingles.size() >= this.maxHashes) {
							break outerLoop;
						}
					}
				}
			}
		}

		ActionHandler handler = new ActionHandler(8);
		// Digests are written in HashSet iteration order, not text order. An IOException stops the
		// writing of any remaining digests.
		for (String shingle : shingles) {
			try {
				byte[] digest = ((HashFunction) hasher).hash(shingle);
				((Base64OutputStream) handler.data).write(digest);
			} catch (IOException e) {
				AppLog.error("Error while writing hash to byteStream", e);
				break;
			}
		}
		return handler.toString();
	}
}
