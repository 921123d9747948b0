package com.ur.polyscope.concept.operations.internal;

import com.ur.polyscope.concept.operations.ConceptOperation;
import com.ur.polyscope.concept.operations.ConceptOperationFactory;
import com.ur.polyscope.concept.operations.UserInputResource;
import com.ur.polyscope.concept.operations.location.ConceptLocation;
import com.ur.util.logging.Log;
import com.ur.util.persist.FileUtils;

import java.io.File;
import java.io.IOException;

public class ConceptOperationFactoryImpl implements ConceptOperationFactory {

  @Override
  public ConceptOperation getCopy(ConceptLocation source, ConceptLocation dest, UserInputResource input) {
    return new CopyOperationImpl(source, dest, input);
  }

  @Override
  public ConceptOperation getMove(ConceptLocation source, ConceptLocation dest, UserInputResource input) {
    return new MoveOperationImpl(source, dest, input);
  }

  private class CopyOperationImpl implements ConceptOperation {
    private final ConceptLocation source;
    private final ConceptLocation dest;
    private final UserInputResource input;

    public CopyOperationImpl(ConceptLocation source, ConceptLocation dest, UserInputResource input) {
      this.source = source;
      this.dest = dest;
      this.input = input;
    }

    /**
     * Refused when source and destination resolve to the same full path. An existing destination
     * needs the user's confirmation. The prompt is shown before canCopy is checked. The existence
     * of the source file is not checked here.
     */
    @Override
    public boolean canExecute() {
      boolean fileExists = new File(dest.getFullPath()).exists();
      boolean canCopy = !source.getFullPath().equals(dest.getFullPath());
      if (fileExists) {
        if (input.canOverwriteFileName(dest) && canCopy) {
          return true;
        }
        return false;
      }
      return canCopy;
    }

    @Override
    public boolean execute() {
      try {
        File sourceFile = new File(source.getFullPath());
        File destFile = new File(dest.getFullPath());
        FileUtils.copy(sourceFile, destFile);
        // Success means the destination file exists after the copy.
        return destFile.exists();
      } catch (IOException e) {
        Log.error("Cannot paste file: ", e);
        return false;
      }
    }

    @Override
    public String getError() {
      return "Unable to complete copy operation from " + source.getFullPath() + " to " + dest.getFullPath();
    }
  }

  private class MoveOperationImpl implements ConceptOperation {
    private final ConceptLocation source;
    private final ConceptLocation dest;
    private final UserInputResource input;

    public MoveOperationImpl(ConceptLocation source, ConceptLocation dest, UserInputResource input) {
      this.source = source;
      this.dest = dest;
      this.input = input;
    }

    /**
     * Same rules as copy, but the source file must also exist.
     */
    @Override
    public boolean canExecute() {
      boolean fileExists = new File(dest.getFullPath()).exists();
      boolean canMove = new File(source.getFullPath()).exists() && !source.getFullPath().equals(dest.getFullPath());
      if (fileExists) {
        if (input.canOverwriteFileName(dest) && canMove) {
          return true;
        }
        return false;
      }
      return canMove;
    }

    @Override
    public boolean execute() {
      try {
        File sourceFile = new File(source.getFullPath());
        File destFile = new File(dest.getFullPath());
        // Moves by copying and then deleting the source. It reports success only when the delete
        // succeeds. If the delete fails, both files remain.
        FileUtils.copy(sourceFile, destFile);
        return sourceFile.delete();
      } catch (IOException e) {
        Log.error("Cannot paste file: ", e);
        return false;
      }
    }

    @Override
    public String getError() {
      return "Unable to complete move operation from " + source.getFullPath() + " to " + dest.getFullPath();
    }
  }

}
