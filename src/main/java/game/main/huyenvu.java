/*
 * Background thread that answers private chat commands from other players about the logged-in
 * character. run polls the shared ChatQueue, and processCommands reads the newest name and log
 * line, replies through ActionSender and removes the handled entry. The quit command starts a
 * two-step confirmation held in awaitingConfirm and confirmName; a later "yes" from the same
 * sender disconnects and ends the program, while "n" cancels it.
 */
package game.main;

import game.ActionSender;
import game.ChatLog;
import game.ChatQueue;
import game.Commands;
import game.Entity;
import game.Formatter;
import game.GameData;
import game.Static;

public class huyenvu extends Thread {
	
	public static boolean active;
	public static boolean awaitingConfirm;
	private static String confirmName;

	static {
		Static.regClass(65);
		cinitclone();
	}

	public static void cinitclone() {
		awaitingConfirm = false;
		confirmName = null;
	}

	public void run(){
		// Runs until clears sets active to false, checking only when the player has a name and a
		// sender is queued, with a 10 ms wait per pass.
		while(active){
			if((Entity.getPlayer().name != null)){
				
                    if((ChatQueue.getInstance().names.size() > 0)){
                        processCommands();
                    }
                
			}
        
			sleep(10);
		}
		
	}
        
	
    public static void sendHelp(String nameChat){
		// The name is the text before a fixed suffix; if the line lacks it, indexOf returns -1 and
		// substring throws StringIndexOutOfBoundsException.
		String name = nameChat.substring(0, nameChat.indexOf(" đang đứng nhìn bạn."));
                ActionSender.getInstance().sendChat(name, "[Bình]"+Entity.getPlayer().name + "halo ! ^-^ hệ thống up của @demo_mod ");
                ActionSender.getInstance().sendChat(name, "muốn gì ??? ^-^ ");
                ActionSender.getInstance().sendChat(name, "Chat 0 để xem phiên bản");
                ActionSender.getInstance().sendChat(name, "Chat 1 để xem số yên, xu");
              
		ActionSender.getInstance().sendChat(name, "Chat 2 để xem level, %");
                ActionSender.getInstance().sendChat(name, "Chat mật khẩu của bạn để thoát nick từ xa!");
		
	}
    public static void sleep(long milisec){
		// Any exception, an interrupt included, is ignored and the caller simply continues.
		try {
			Thread.sleep(milisec);
		} catch (Exception e) {
			
		}
	}
    // Answers the latest queued chat command and removes it from the queue once handled.
    public static void processCommands(){
		
            // Both vectors must be non-empty, since lastElement throws NoSuchElementException
            // otherwise; the last log and last name are taken to belong to the same message, and
            // the line's first two characters are dropped to get the command.
            ChatLog log = (ChatLog) ChatQueue.getInstance().logs.lastElement();
            String line = (String) log.lines.lastElement();
            String value = line.substring(2, line.length());
            String sender = (String) ChatQueue.getInstance().names.lastElement();
            
            // These are separate ifs, not else-ifs; each handled branch removes the log and the
            // last name, and a value matching none of them stays queued.
            if(value.equals("1")){
              
                sendMessage(sender, "Yên: " + Formatter.format(String.valueOf(Entity.getPlayer().yen)) + "\r\nXu đang có :" + Formatter.format(String.valueOf(Entity.getPlayer().coins)));
                
                 ChatQueue.getInstance().logs.removeElement(log);
                ChatQueue.getInstance().names.removeElementAt(ChatQueue.getInstance().names.size()-1);
                
            }
            if(value.equals("2")){
               
                sendMessage(sender, "Level: " + Entity.getPlayer().level + " " + exp());
                 ChatQueue.getInstance().logs.removeElement(log);
                ChatQueue.getInstance().names.removeElementAt(ChatQueue.getInstance().names.size()-1);
                
            }
            
           
            if(value.equals(Commands.quitCommand)){
                 sendMessage(sender, "thoát hay không thoát không thoát hay thoát ^-^ ");
                 
                 sendMessage(sender, "thoát chát yes, hủy bỏ chát  n");
              
                   ChatQueue.getInstance().logs.removeElement(log);
                ChatQueue.getInstance().names.removeElementAt(ChatQueue.getInstance().names.size()-1);
               
                
                 awaitingConfirm = true;
                 confirmName = sender;
            }
             // Only the sender of the quit command counts, and only while awaitingConfirm is set;
             // anyone else's "yes" is ignored.
             if(value.trim().equals("yes") && awaitingConfirm == true && sender != null && sender.equals(confirmName)){
                    try{
                    // The reply goes out before the connection closes; the program then ends.
                    sendMessage(sender, "Thoát nick thành công!");
                    sleep(250);
                    GameData.disconnect();
                    AngelChip.instance.destroyApp(true);
                     AngelChip.instance.notifyDestroyed();
                    return;
                }
                catch(Exception ex){}
                 // Reached only if sending or shutdown threw; the pending confirmation is then
                 // cleared and the entry removed.
                 awaitingConfirm = false;
                 confirmName = null;
                 
                ChatQueue.getInstance().logs.removeElement(log);
                ChatQueue.getInstance().names.removeElementAt(ChatQueue.getInstance().names.size()-1);
            }
             if(value.trim().equals("n") && awaitingConfirm == true && sender != null && sender.equals(confirmName)){
                sendMessage(sender, "Hủy thao tác thành công!");
                awaitingConfirm = false;
                confirmName = null;
                ChatQueue.getInstance().logs.removeElement(log);
                ChatQueue.getInstance().names.removeElementAt(ChatQueue.getInstance().names.size()-1);
            }

            if (value.equals("0")) {
                sendMessage(sender, "By @demo_mod");
                sendMessage(sender, "liên lạc :0900000000"+"\n"+"fb: www.facebook.com/example.profile");
                sendMessage(sender, "Chat 1 xem yên xu, chat 2 xem lv, %");
                sendMessage(sender, "Trần Bình chào bạn !"+"\n" + "pm @demo_mod nhé ");
                 ChatQueue.getInstance().logs.removeElement(log);
                ChatQueue.getInstance().names.removeElementAt(ChatQueue.getInstance().names.size()-1);
                
            }
            
	}
    public static void sendMessage(String name, String chat){
        ActionSender.getInstance().sendChat(name, chat);
    
    }
     public static String exp(){
         String text = "";
		// Progress is in hundredths of a percent of the level's expTable entry, using bonusExp
		// instead of exp when bonusExp is positive.
		long hundredths = ((Entity.getPlayer().bonusExp <= 0) ? ((Entity.getPlayer().exp * 10000) / (GameData.expTable[Entity.getPlayer().level])) : ((Entity.getPlayer().bonusExp * 10000) / (GameData.expTable[Entity.getPlayer().level])));
		int fraction = (int)(hundredths%100);

// Example: exp 1205 against a table value of 10000 gives 1205, split into 12 and 5 and shown as
// 12.05; the leading zero keeps it from reading 12.5. Positive bonusExp output gets a dash prefix.
text = ((Entity.getPlayer().bonusExp > 0 ? ("--------" + hundredths/100):(hundredths/100)) + "." + ((fraction < 10) ? ("0"+ (fraction)) :(fraction))+" phần trăm");
              

		return text;
	}
    public static void clears() {
        // With active false the run loop exits after its current pass.
        active = false;
        awaitingConfirm = false;
        confirmName = null;
    }
}
