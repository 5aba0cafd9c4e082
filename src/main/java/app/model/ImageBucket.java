/*
 * Both fields are public and unset at construction, so images is null until assigned.
 */
package app.model;

import java.util.ArrayList;

/**
 * One gallery folder: its name (MediaStore's bucket display name) and the paths of its images,
 * newest first.
 */
public final class ImageBucket {
    public String name;
    public ArrayList<String> images;
}
