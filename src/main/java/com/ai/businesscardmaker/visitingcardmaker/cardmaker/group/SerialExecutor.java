/*
 * Queues tasks and hands them to the wrapped executor one at a time: a task starts only after the
 * one before it has finished, even if the wrapped executor could run several at once. All state is
 * guarded by this object's lock.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.group;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the tasks given to it one at a time, in the order given, on the wrapped executor.
 */
public class SerialExecutor implements Executor {
  private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
  private final Executor executor;
  private Runnable active;

  public SerialExecutor(@NonNull Executor executor) {
    this.executor = executor;
  }

  @Override
  public synchronized void execute(@NonNull final Runnable command) {
    // Each command is wrapped so that finishing it, even by throwing, starts the next queued task.
    tasks.add(new Runnable() {
      @Override
      public void run() {
        try {
          command.run();
        } finally {
          scheduleNext();
        }
      }
    });
    // active is null only when nothing is running, so only the first task of an idle queue starts
    // here; later ones wait for the finally block.
    if (active == null) {
      scheduleNext();
    }
  }

  synchronized void scheduleNext() {
    if ((active = tasks.poll()) != null) {
      executor.execute(active);
    }
  }
}
