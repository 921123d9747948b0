/*
 * Holds the injected collaborators for file-manager operations and hands out objects built from
 * them. The clipboard and rename factories are built fresh on each call from the same builders,
 * location factory and strategy set. The USB operation is a single instance that is returned as
 * given.
 */
package com.ur.polyscope.filemanager.impl.operations;

import com.ur.polyscope.concept.operations.CopyOperationBuilder;
import com.ur.polyscope.concept.operations.MoveOperationBuilder;
import com.ur.polyscope.concept.operations.location.ConceptLocationFactory;
import com.ur.polyscope.filemanager.FileStrategy;
import com.ur.polyscope.filemanager.impl.usb.IUSBFileOperation;
import com.ur.swing.ViewContext;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

public class FileOperations
{
   private final ClipboardModelSource clipboardModelSource;
   private final ViewContext viewContext;
   private Set<FileStrategy> fileStrategies;
   private IUSBFileOperation usbFileOperation;
   private final MoveOperationBuilder moveOperationBuilder;
   private final CopyOperationBuilder copyOperationBuilder;
   private final ConceptLocationFactory conceptLocationFactory;

   @Inject
   public FileOperations(ViewContext viewContext, Set<FileStrategy> fileStrategies, ClipboardModelSource clipboardModelSource, IUSBFileOperation usbFileOperation,
                         MoveOperationBuilder moveOperationBuilder, CopyOperationBuilder copyOperationBuilder, ConceptLocationFactory conceptLocationFactory)
   {
      this.clipboardModelSource = clipboardModelSource;
      this.viewContext = viewContext;
      // The set is wrapped in a read-only view, not copied, so rename factories cannot change it,
      // but changes made through the caller's own reference still show through.
      this.fileStrategies = Collections.unmodifiableSet(fileStrategies);
      this.usbFileOperation = usbFileOperation;
      this.moveOperationBuilder = moveOperationBuilder;
      this.copyOperationBuilder = copyOperationBuilder;
      this.conceptLocationFactory = conceptLocationFactory;
   }

   /**
    * Each call returns a new factory, while the clipboard model source and the builders behind it
    * are shared.
    */
   public ClipboardOperationFactory getClipboardOperationFactory()
   {
      return new ClipboardOperationFactory(clipboardModelSource, moveOperationBuilder, copyOperationBuilder, conceptLocationFactory);
   }

   public RenameOperationFactory getRenameOperationFactory()
   {
      return new RenameOperationFactory(viewContext, fileStrategies, moveOperationBuilder, conceptLocationFactory);
   }

   public IUSBFileOperation getUSBFileOperation()
   {
      return usbFileOperation;
   }
}
